// Stand-in for the host IDE's dialogs (see README.md): each prints its title and message to
// standard output; confirm reads the answer, a line y or n, from standard input.
package oracle.javatools.dialogs;

import java.awt.Component;
import java.io.IOException;

public class MessageDialog {
  public static boolean confirm(Component parent, String message, String title, String helpTopic) {
    show(title, message + " [y/n]");
    return "y".equals(readLine());
  }

  public static void information(Component parent, String message, String title, String helpTopic) {
    show(title, message);
  }

  protected static void show(String title, String message) {
    System.out.println(title + ": " + message);
  }

  /**
   * Reads one line of standard input a byte at a time, so that nothing after it is lost to a
   * buffer; null at the end of the input.
   */
  public static String readLine() {
    StringBuilder line = new StringBuilder();
    try {
      int c;
      while ((c = System.in.read()) != -1 && c != '\n')
        line.append((char) c);
      if (c == -1 && line.length() == 0)
        return null;
    } catch (IOException e) {
      return null;
    }
    return line.toString().trim();
  }
}
