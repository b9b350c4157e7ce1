// Stand-in for the host IDE's extension API (see README.md).
package oracle.jdeveloper.externaltools;

public class ToolRunException extends Exception {
  public ToolRunException(String message) {
    super(message);
  }
}
