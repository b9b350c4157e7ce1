/*
 * Runs an Oc4jExteranlTool with a given executable, arguments and run directory, and checks what
 * HostTest captures: how a quoted argument string is split into process arguments, that buffers
 * are reloaded, and what is printed when the run directory is missing or the program cannot start.
 */
package oracle.adfdtinternal.seededoc4j;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.ide.Context;
import oracle.jdeveloper.externaltools.ExternalToolManager;
import oracle.jdevimpl.resource.ExternalToolsArb;

import org.junit.Test;

public class Oc4jExteranlToolTest extends HostTest {
  private void run(String executable, String arguments, String runDirectory) throws Exception {
    Oc4jExteranlTool tool = new Oc4jExteranlTool();
    tool.setCaption("&Probe");
    tool.setExecutable(executable);
    tool.setArguments(arguments);
    tool.setRunDirectory(runDirectory);
    tool.setReloadBuffers(true);
    tool.run(ExternalToolManager.getExternalToolManager(), Context.newIdeContext());
  }

  @Test
  public void quotedArgumentsReachTheProcessAndBuffersReload() throws Exception {
    File script = temp.newFile("args.sh");
    Files.writeString(script.toPath(), "printf '[%s]' \"$@\"; echo\n");
    // The script prints each argument in brackets, so the expected text shows quotes removed and
    // the spaces inside them kept: C:\My Dir stays one argument with its backslash, and -Dp="a b"
    // becomes -Dp=a b.
    run("sh", script + " -v \"C:\\My Dir\" x -Dp=\"a b\"", temp.getRoot().getPath());
    assertTrue(waitForOutput("Buffers reloaded."));
    assertTrue(output().contains("[-v][C:\\My Dir][x][-Dp=a b]"));
  }

  @Test
  public void missingRunDirectoryAnsweredNoRunsNothing() throws Exception {
    answer("n\n");
    run("/no/such/program", "", new File(temp.getRoot(), "missing").getPath());
    assertTrue(output().contains(ExternalToolsArb.getString(74)));
    assertFalse(output().contains(ExternalToolsArb.getString(76)));
  }

  @Test
  public void failedLaunchShowsTheError() throws Exception {
    run("/no/such/program", "", null);
    // MessageDialog prints the title, a colon and the message, so this is a dialog titled with
    // text 76 whose message is text 77 filled in with the caption.
    assertTrue(output().contains(ExternalToolsArb.getString(76) + ": "
                                 + ExternalToolsArb.format(77, "&Probe")));
  }
}
