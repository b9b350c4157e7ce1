// Stand-in for the host IDE's extension API (see README.md).
package oracle.jdevimpl.externaltools.program;

import java.net.URL;

import oracle.ide.Context;
import oracle.jdeveloper.externaltools.ExternalTool;
import oracle.jdeveloper.externaltools.ExternalToolManager;
import oracle.jdeveloper.externaltools.ToolRunException;

public class ExternalProgramTool extends ExternalTool {
  private String caption;
  private String executable;
  private String arguments;
  private String runDirectory;
  private boolean reloadBuffers;

  public ExternalProgramTool() {
  }

  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public String getExecutable() {
    return executable;
  }

  public void setExecutable(String executable) {
    this.executable = executable;
  }

  public String getArguments() {
    return arguments;
  }

  public void setArguments(String arguments) {
    this.arguments = arguments;
  }

  public String getRunDirectory() {
    return runDirectory;
  }

  public void setRunDirectory(String runDirectory) {
    this.runDirectory = runDirectory;
  }

  public boolean getReloadBuffers() {
    return reloadBuffers;
  }

  public void setReloadBuffers(boolean reloadBuffers) {
    this.reloadBuffers = reloadBuffers;
  }

  /** Availability, integration and icon only matter to the IDE's menus, which the stand-in lacks. */
  public void setAvailability(int availability) {
  }

  public void setIntegrationMask(int integrationMask) {
  }

  public void setIconURL(URL iconURL) {
  }

  /** The stand-in runs only the tools that bring their own run. */
  public void run(ExternalToolManager manager, Context context) throws ToolRunException {
    throw new ToolRunException("The stand-in cannot run " + caption);
  }
}
