/*
 * Launches a configured external program from the IDE as a SimpleProcess. Macros in the
 * executable, run directory and arguments are first expanded against the context. The argument
 * string is then split into a command array that honors double quotes. If a run directory is given
 * but missing, the user must confirm before launch. When buffer reloading is enabled, timestamps
 * are captured before exec, and a listener reloads buffers once the process finishes. A failed
 * launch is reported in an error dialog.
 */
package oracle.adfdtinternal.seededoc4j;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import oracle.bali.ewt.util.StringUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.model.NodeUtil;
import oracle.ide.runner.RunProcessListener;
import oracle.ide.runner.SimpleProcess;
import oracle.jdeveloper.externaltools.ExternalToolManager;
import oracle.jdeveloper.externaltools.ToolRunException;
import oracle.jdevimpl.externaltools.program.ExternalProgramTool;
import oracle.jdevimpl.resource.ExternalToolsArb;

public class Oc4jExteranlTool extends ExternalProgramTool
{
  public void run(ExternalToolManager mgr, Context ctx) throws ToolRunException 
  {
    SeededOc4jAddin.debug("Oc4jExtTool.run");
    String myExec = mgr.getMacroRegistry().expand(getExecutable(), ctx);
    String myRunDir  = mgr.getMacroRegistry().expand(getRunDirectory(), ctx);
    String myArgs = mgr.getMacroRegistry().expand(getArguments(), ctx);

    // The expanded executable becomes element zero of the command array, followed by the parsed
    // argument tokens.
    final SimpleProcess process = new SimpleProcess(buildCmdArray(myExec,myArgs));
    process.setAddToProcessesFolder(false);
    process.setAddToTerminateMenu(false);
    process.setLabel(StringUtils.stripMnemonic(super.getCaption()));
    if (!(myRunDir == null || myRunDir.trim().length() == 0)) 
    {
      // if the run directory is missing, ask the user before going on
      File runDir = new File(myRunDir);
      if (!runDir.exists() || !runDir.isDirectory()) 
      {
        boolean doIt = MessageDialog.confirm(ctx.getView().getGUI(),
                     ExternalToolsArb.getString(74),
                     ExternalToolsArb.getString(75),null);
        if (!doIt)
          return;
      }
      // Reached both for an existing directory and for a missing one the user chose to run in
      // anyway.
      process.setWorkingDirectory(runDir);
    }

    if (getReloadBuffers()) 
    {
      // Must store the existing time stamps, since they are used
      // as the basis for reloading modified buffers.
      final HashMap timestampMap = new HashMap();
      // Taken before exec so the listener compares against the state from before the run.
      NodeUtil.storeAllTimestamps(timestampMap);
      process.setRunProcessListener(new RunProcessListener()
        {
           public void processFinished(int exitCode) 
           {
             NodeUtil.reloadBuffers(timestampMap);
             process.setRunProcessListener(null);
           }
        });
    }

    process.exec();
    // Launch failures are recorded on the process rather than thrown, so they are checked here.
    if (process.getExecException() != null) {
      MessageDialog.error(
                          Ide.getMainWindow(),
                          ExternalToolsArb.format(77, getCaption()),
                          ExternalToolsArb.getString(76),
                          null);
    }
  }  
  
  /**
   * Trace for arguments `-Dp="a b" x` with program java: "-Dp=" becomes lastToken, the opening
   * quote moves it into the buffer, "a", " " and "b" are appended, and the closing quote emits
   * "-Dp=a b". Then "x" is emitted at the end, giving [java, -Dp=a b, x]. Quote characters
   * themselves are dropped.
   */
  private static String[] buildCmdArray(String program, String arguments) 
  {
    ArrayList cmdList = new ArrayList();
    cmdList.add(program);
                
    // With returnDelims set to true, each quote and each space comes back as its own one-character
    // token.
    StringTokenizer tokenizer = new StringTokenizer(arguments, "\" ", true);
    boolean inQuote = false;
    StringBuffer quoteBuffer = null;
    String lastToken = null;
    while (tokenizer.hasMoreTokens()) 
    {
      // Quotes are special. If we find one, we're either starting or
      // ending a quoted token.
      String token = tokenizer.nextToken();
      if ("\"".equals(token)) 
      {
        if (inQuote) 
        {
          inQuote = false;                  
          cmdList.add(quoteBuffer.toString());
          quoteBuffer = null;
        } 
        else 
        {
          inQuote = true;
          // Text right before the quote, such as -Dp="a b", begins the quoted argument.
          quoteBuffer = new StringBuffer(lastToken == null ? "" : lastToken);
          lastToken = null;
        }
      } 
      else if (" ".equals(token)) 
      {
        // Spaces separate tokens unless they are inside quotes
        if (inQuote) 
          quoteBuffer.append(token);                
        else if (lastToken != null) 
        {                 
          // Runs of spaces add nothing, because lastToken is already null after the first space.
          cmdList.add(lastToken);
          lastToken = null;
        }               
      }
      else 
      {
        if (inQuote) 
          quoteBuffer.append(token);     
        else
          lastToken = token;
      }
    }
    if (lastToken != null) 
      cmdList.add(lastToken);
    // An unterminated quote keeps the rest of the string as one final argument.
    if (inQuote && quoteBuffer != null)    
      cmdList.add(quoteBuffer.toString());
                
    String cmdLine[] = new String[cmdList.size()];
    cmdList.toArray(cmdLine);
    return cmdLine;
  }
}
