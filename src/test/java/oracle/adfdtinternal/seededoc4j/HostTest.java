package oracle.adfdtinternal.seededoc4j;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;

import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.controller.MenuManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Puts the IDE stand-in in the state of a fresh IDE start, with the built Oracle home and a
 * temporary user home, answers dialogs from given lines and keeps what is printed.
 */
public abstract class HostTest {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();
  protected File userHome;
  private final PrintStream stdout = System.out;
  private final InputStream stdin = System.in;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  @Before
  public void setUpHost() throws Exception {
    userHome = temp.newFolder("user");
    System.setProperty("ide.oracle.home", "target/oraclehome");
    System.setProperty("ide.user.home", userHome.getPath());
    System.setOut(new PrintStream(out, true));
    newIdeProcess();
  }

  @After
  public void tearDownHost() throws Exception {
    if (SeededOc4jAddin.getOc4jrunning()) {
      SeededOc4jAddin.stopOc4j();
      serverAnswers(false);
    }
    System.setOut(stdout);
    System.setIn(stdin);
  }

  /** Forgets what a running IDE process holds: the addin's tools and flag, listeners and menus. */
  protected void newIdeProcess() {
    SeededOc4jAddin.sStartOc4j = null;
    SeededOc4jAddin.sStopOc4j = null;
    SeededOc4jAddin.sOc4jRunning = false;
    Ide.getIdeListeners().clear();
    ExitCommand.getShutdownHooks().clear();
    MenuManager.getJMenu("Help").removeAll();
  }

  /** Loads the addin as the host does and opens the main window. */
  protected void startIde() {
    new SeededOc4jAddin().initialize();
    for (IdeListener listener : Ide.getIdeListeners())
      listener.mainWindowOpened(new IdeEvent());
  }

  protected void answer(String lines) {
    System.setIn(new ByteArrayInputStream(lines.getBytes()));
  }

  protected String output() {
    return out.toString();
  }

  protected boolean waitForOutput(String text) throws InterruptedException {
    for (int i = 0; i < 200 && !output().contains(text); i++)
      Thread.sleep(100);
    return output().contains(text);
  }

  /** Waits up to 20 seconds for the server's admin port to answer, or to stop answering. */
  protected static boolean serverAnswers(boolean expected) throws InterruptedException {
    for (int i = 0; i < 200; i++) {
      boolean answers;
      try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), 22667)) {
        answers = true;
      } catch (Exception e) {
        answers = false;
      }
      if (answers == expected)
        return true;
      Thread.sleep(100);
    }
    return false;
  }
}
