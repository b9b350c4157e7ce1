// Stand-in for the host IDE's extension API (see README.md).
package oracle.jdeveloper.externaltools;

import oracle.ide.Context;

public class MacroRegistry {
  /** The stand-in knows no macros, so the text comes back unchanged. */
  public String expand(String text, Context context) {
    return text;
  }
}
