// Stand-in for the host IDE's extension API (see README.md).
package oracle.jdeveloper.externaltools;

import oracle.ide.Context;

public abstract class ExternalTool {
  public abstract String getCaption();

  public abstract void run(ExternalToolManager manager, Context context) throws ToolRunException;
}
