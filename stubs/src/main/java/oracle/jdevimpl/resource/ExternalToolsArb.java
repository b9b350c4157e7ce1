// Stand-in for the host IDE's extension API (see README.md).
package oracle.jdevimpl.resource;

import java.text.MessageFormat;
import java.util.Map;

public class ExternalToolsArb {
  private static final Map<Integer, String> texts = Map.of(
      74, "The run directory does not exist. Run the tool anyway?",
      75, "Run Directory Not Found",
      76, "External Tool Error",
      77, "The external tool {0} could not be started.");

  public static String getString(int id) {
    return texts.get(id);
  }

  public static String format(int id, Object argument) {
    return MessageFormat.format(texts.get(id), argument);
  }
}
