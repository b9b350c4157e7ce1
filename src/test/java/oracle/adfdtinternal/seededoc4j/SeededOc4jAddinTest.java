/*
 * Drives SeededOc4jAddin through the IDE lifecycle that HostTest sets up. Loading registers a
 * start tool, a stop tool and a Help readme item. After a confirmed prompt, the start tool
 * installs a server copy under the user home and launches it, and the stop tool and the exit hook
 * end it. Tools from an earlier install are rewritten to the new paths. Answers are queued with
 * answer before each call that reads one.
 */
package oracle.adfdtinternal.seededoc4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import oracle.adfdtinternal.seededoc4j.util.CopyFile;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.jdeveloper.externaltools.ExternalToolManager;
import oracle.jdevimpl.externaltools.program.ExternalProgramTool;

import org.junit.Test;

public class SeededOc4jAddinTest extends HostTest {
  private static final String START = "Start WebCenter Preconfigured OC4J";
  private static final String STOP = "Stop WebCenter Preconfigured OC4J";

  /**
   * Casts every registered tool, so a tool that is not an ExternalProgramTool makes this throw
   * ClassCastException.
   */
  private static List<ExternalProgramTool> tools() {
    List<ExternalProgramTool> tools = new ArrayList<>();
    for (Iterator it = ExternalToolManager.getExternalToolManager().getAllExternalTools(); it.hasNext(); )
      tools.add((ExternalProgramTool) it.next());
    return tools;
  }

  private File userCopy() {
    return new File(userHome, "extensions/oracle.adfp.seededoc4j.10.1.3");
  }

  private static void run(ExternalProgramTool tool) throws Exception {
    tool.run(ExternalToolManager.getExternalToolManager(), Context.newIdeContext());
  }

  @Test
  public void textsFollowTheLocale() {
    Locale locale = Locale.getDefault();
    try {
      Locale.setDefault(Locale.JAPANESE);
      // Clearing sResourceBundle makes getResource load the bundle again for the new default
      // locale; the finally block clears it again after restoring the locale, so later tests get
      // the default texts.
      SeededOc4jAddin.sResourceBundle = null;
      assertEquals("WebCenter Preconfigured OC4Jの起動", SeededOc4jAddin.getResource("START_CAPTION"));
      // An unknown key yields an empty string rather than an exception.
      assertEquals("", SeededOc4jAddin.getResource("NO_SUCH_KEY"));
    } finally {
      Locale.setDefault(locale);
      SeededOc4jAddin.sResourceBundle = null;
    }
  }

  @Test
  public void loadingAddsBothToolsAndTheReadmeItemOnce() throws Exception {
    startIde();
    String copy = userCopy().getAbsolutePath();
    // Arguments both tools share: the directory above java.home, the Oracle home and the user
    // copy, separated by single spaces.
    String common = System.getProperty("java.home") + "/.. " + Ide.getOracleHomeDirectory() + " " + copy;
    List<ExternalProgramTool> tools = tools();
    assertEquals(2, tools.size());
    assertEquals(START, tools.get(0).getCaption());
    assertEquals(common + " -start ", tools.get(0).getArguments());
    assertEquals(STOP, tools.get(1).getCaption());
    assertEquals(common + " -shutdown -port 22667 -password welcome", tools.get(1).getArguments());
    for (ExternalProgramTool tool : tools) {
      assertEquals(copy + "/bin/adfp_oc4j.sh", tool.getExecutable());
      assertEquals(copy + "/bin", tool.getRunDirectory());
    }
    assertEquals("WebCenter Preconfigured OC4J Readme", MenuManager.getJMenu("Help").getItem(0).getText());

    // newIdeProcess clears the addin's static state but not the tool manager, so the second load
    // sees both tools plus a placeholder whose executable is DUMMY_EXT_TOOL; the list must come
    // back equal to the first one, with the placeholder gone and nothing added twice.
    ExternalProgramTool placeholder = new ExternalProgramTool();
    placeholder.setExecutable(SeededOc4jAddin.DUMMY_EXT_TOOL);
    ExternalToolManager.getExternalToolManager().addExternalTool(placeholder);
    newIdeProcess();
    startIde();
    assertEquals(tools, tools());
  }

  @Test
  public void startInstallsAndStartsTheServerAndStopEndsIt() throws Exception {
    startIde();
    // Answering n to the install prompt must leave the user copy uncreated.
    answer("n\n");
    run(SeededOc4jAddin.sStartOc4j);
    assertFalse(userCopy().exists());

    // Answered y, the copy gets the server files, admin port 22667 in rmi.xml and an executable
    // launch script, and the readme path is printed.
    answer("y\n");
    run(SeededOc4jAddin.sStartOc4j);
    File copy = userCopy();
    assertTrue(new File(copy, "bin/oc4j").exists());
    assertTrue(new File(copy, "j2ee/home/applications/datatags.ear").exists());
    assertTrue(new File(copy, "j2ee/home/default-web-app/stop.gif").exists());
    assertTrue(Files.readString(new File(copy, "j2ee/home/config/rmi.xml").toPath()).contains("22667"));
    assertTrue(new File(copy, "bin/adfp_oc4j.sh").canExecute());
    assertTrue(output().contains("srcimage/j2ee/home/default-web-app/readme.html"));
    assertTrue(serverAnswers(true));
    assertTrue(SeededOc4jAddin.getOc4jrunning());

    run(SeededOc4jAddin.sStopOc4j);
    assertTrue(serverAnswers(false));
    assertFalse(SeededOc4jAddin.getOc4jrunning());
  }

  @Test
  public void stopWithoutACopyRunsNothing() throws Exception {
    startIde();
    // With the flag set but no copy installed, the stop tool must run nothing, so the flag stays
    // set.
    SeededOc4jAddin.setOc4jrunning(true);
    run(SeededOc4jAddin.sStopOc4j);
    assertTrue(SeededOc4jAddin.getOc4jrunning());
  }

  @Test
  public void readmeItemOpensTheReadmeAndOtherCommandsAreNotHandled() {
    startIde();
    // IdeAction does not use the null event and builds its own context; the expected text matches
    // what EditorManager prints for an opened file.
    MenuManager.getJMenu("Help").getItem(0).getAction().actionPerformed(null);
    assertTrue(output().contains("srcimage/j2ee/home/default-web-app/readme.html ("));
    assertTrue(output().contains("bytes) in oracle.jdevimpl.webapp.html.HtmlViewer"));
    IdeAction other = IdeAction.get(Ide.createCmdID("other"), null, "Other");
    // A command the addin did not create must return false so that IdeAction goes on to the next
    // controller.
    assertFalse(new SeededOc4jAddin().handleEvent(other, Context.newIdeContext()));
  }

  @Test
  public void exitOffersToStopARunningServer() throws Exception {
    startIde();
    ShutdownHook hook = ExitCommand.getShutdownHooks().get(0);
    assertTrue(hook.canShutdown());
    assertFalse(output().contains("may still be running"));

    answer("y\n");
    run(SeededOc4jAddin.sStartOc4j);
    assertTrue(serverAnswers(true));
    // This y answers the exit warning; exit is still allowed and the server is expected to stop.
    answer("y\n");
    assertTrue(hook.canShutdown());
    assertTrue(output().contains("may still be running"));
    assertTrue(serverAnswers(false));
  }

  /**
   * Stores tools of an earlier install, whose old copy holds j2ee or not, with its paths in the
   * given quotes (a space in them when quoted), and opens the IDE.
   */
  private File migrate(boolean oldCopyHasJ2ee, String quote) throws Exception {
    // The built Oracle home is copied and made the Oracle home, so the portlet data that migration
    // copies lands in a temporary tree.
    File ohome = temp.newFolder("ohome");
    CopyFile.copy(Ide.getOracleHomeDirectory(), ohome.getPath(), true);
    System.setProperty("ide.oracle.home", ohome.getPath());
    // A quoted run uses a folder name with a space, so every quoted path holds one.
    File old = temp.newFolder(quote.isEmpty() ? "old" : "old dir");
    Files.createDirectories(new File(old, "ohome/portal/portletdata").toPath());
    Files.writeString(new File(old, "ohome/portal/portletdata/portlet.xml").toPath(), "data");
    if (oldCopyHasJ2ee)
      Files.createDirectories(new File(old, "copy/j2ee").toPath());
    // Old arguments: JDK, old Oracle home and old copy, each wrapped in the quote and followed by
    // a space.
    String args = quote + "/jdk" + quote + " " + quote + old + "/ohome" + quote + " " + quote + old
                  + "/copy" + quote + " ";
    ExternalProgramTool start = new StartOc4jExtTool();
    start.setExecutable("/10.1.3.2/bin/adfp_oc4j.sh");
    start.setArguments(args + "-start");
    ExternalProgramTool stop = new StopOc4jExtTool();
    stop.setExecutable("/10.1.3.2/bin/adfp_oc4j.sh");
    stop.setArguments(args + "-shutdown");
    ExternalToolManager.getExternalToolManager().addExternalTool(start);
    ExternalToolManager.getExternalToolManager().addExternalTool(stop);
    startIde();
    for (ExternalProgramTool tool : tools()) {
      assertEquals(userCopy().getAbsolutePath() + "/bin/adfp_oc4j.sh", tool.getExecutable());
      assertTrue(tool.getArguments().contains(" " + ohome.getAbsolutePath() + " "));
    }
    assertEquals(2, tools().size());
    return new File(ohome, "portal/portletdata/portlet.xml");
  }

  @Test
  public void migrationRefillsOldToolsAndCopiesPortletData() throws Exception {
    // An old copy holding j2ee goes with portlet.xml being copied from the old Oracle home and a
    // migration message being printed.
    assertEquals("data", Files.readString(migrate(true, "").toPath()));
    assertTrue(output().contains("WebCenter Preconfigured OC4J Migration"));
  }

  @Test
  public void migrationReadsQuotedPathsWithSpaces() throws Exception {
    assertEquals("data", Files.readString(migrate(true, "\"").toPath()));
  }

  @Test
  public void migrationWithoutAnOldCopyCopiesNothing() throws Exception {
    // Without j2ee in the old copy, no portlet data reaches the new Oracle home.
    assertFalse(migrate(false, "").exists());
  }
}
