package oracle.adfdtinternal.seededoc4j;

import oracle.ide.Context;
import oracle.jdeveloper.externaltools.ExternalToolManager;
import oracle.jdeveloper.externaltools.ToolRunException;

/**
 * Starts the seeded OC4J through the external tool, creating it first when needed.
 */
public class StartOc4jExtTool extends Oc4jExteranlTool {
  public StartOc4jExtTool() {
    super();
  }

  @Override
  public void run(ExternalToolManager mgr, Context ctx) throws ToolRunException {
    if (!SeededOc4jAddin.makeSeededOc4j()) {
      return; //Ignore the request if the seeded OC4J could not be made
    }
    // The running flag is set only after super.run returns without throwing; if the OC4J could not
    // be made, the flag keeps its old value.
    super.run(mgr, ctx);
    SeededOc4jAddin.setOc4jrunning(true);
  }
}
