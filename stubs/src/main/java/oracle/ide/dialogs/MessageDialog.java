// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.dialogs;

import java.awt.Component;

public class MessageDialog extends oracle.javatools.dialogs.MessageDialog {
  public static void error(Component parent, String message, String title, String helpTopic) {
    show(title, message);
  }
}
