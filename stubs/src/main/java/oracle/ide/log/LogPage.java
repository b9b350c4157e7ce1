// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.log;

public class LogPage {
  public void log(String message) {
    System.out.print(message);
  }
}
