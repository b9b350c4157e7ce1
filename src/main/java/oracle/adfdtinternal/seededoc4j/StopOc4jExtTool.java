package oracle.adfdtinternal.seededoc4j;

import oracle.ide.Context;
import oracle.jdeveloper.externaltools.ExternalToolManager;
import oracle.jdeveloper.externaltools.ToolRunException;

/**
 * Stops the seeded OC4J through the external tool.
 */
public class StopOc4jExtTool extends Oc4jExteranlTool {
  public StopOc4jExtTool() {
    super();
  }

  public void run(ExternalToolManager mgr, Context ctx) throws ToolRunException {
    final String userExtDir = SeededOc4jAddin.getUserExtDir();

    // Without an installed copy in the user extension directory nothing runs and the running flag
    // stays unchanged.
    if (!SeededOc4jAddin.isOc4jInstalled(userExtDir)) {
      return; //Ignore the request if OC4J is not installed in the user directory
    }
    super.run(mgr, ctx);
    // The flag is cleared only after super.run returns without throwing.
    SeededOc4jAddin.setOc4jrunning(false);
  }
}
