// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.view;

import java.awt.Component;

public class View {
  /** The stand-in shows no windows, so dialogs get no parent. */
  public Component getGUI() {
    return null;
  }
}
