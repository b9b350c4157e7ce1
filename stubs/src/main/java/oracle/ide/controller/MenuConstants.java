// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.controller;

public interface MenuConstants {
  float SECTION_HELP_ADDINS = 10f;
}
