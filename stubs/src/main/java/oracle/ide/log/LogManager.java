// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.log;

public class LogManager {
  private static final LogManager logManager = new LogManager();
  private final LogPage msgPage = new LogPage();

  public static LogManager getLogManager() {
    return logManager;
  }

  public LogPage getMsgPage() {
    return msgPage;
  }
}
