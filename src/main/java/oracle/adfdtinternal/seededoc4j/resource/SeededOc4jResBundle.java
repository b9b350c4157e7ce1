/*
 * Supplies the default, English user-interface text for the seeded OC4J add-in as a Java list
 * resource bundle: each row of contents pairs a key with its text, and ResourceBundle lookups
 * resolve here for a locale with no more specific bundle, or for a key that bundle lacks.
 */
package oracle.adfdtinternal.seededoc4j.resource;

import java.util.ListResourceBundle;

public class SeededOc4jResBundle extends ListResourceBundle {
  
  /**
   * Each key constant holds its own name as its string, so the constants and the literal key
   * strings used in lookups are interchangeable.
   */
  public static final String COMP_NAME = "COMP_NAME";
  public static final String START_CAPTION = "START_CAPTION";
  public static final String STOP_CAPTION = "STOP_CAPTION";
  public static final String INSTALL_PROMPT = "INSTALL_PROMPT";
  public static final String INSTALL_TITLE = "INSTALL_TITLE";
  public static final String INSTALLING = "INSTALLING";
  public static final String INSTALL_COMPLETE = "INSTALL_COMPLETE";
  public static final String STOP_OC4J_TITLE = "STOP_OC4J_TITLE";
  public static final String STOP_OC4J_PROMPT = "STOP_OC4J_PROMPT";
  public static final String MENU_ITEM_OPEN_README = "MENU_ITEM_OPEN_README";
  public static final String ERR_INSTALL = "ERR_INSTALL";
  public static final String ERR_INIT = "ERR_INIT";
  public static final String ERR_STOP_OC4J = "ERR_STOP_OC4J";
  public static final String ERR_OPEN_README = "ERR_OPEN_README";

  /**
   * Values of the ERR_ keys end in a colon and a space, so text appended after them reads as a
   * detail following the label.
   */
  static final Object[][] contents =
  {
    { COMP_NAME, "WebCenter Preconfigured OC4J" },
    { START_CAPTION, "Start WebCenter Preconfigured OC4J" },
    { STOP_CAPTION, "Stop WebCenter Preconfigured OC4J" },
    { INSTALL_PROMPT, "WebCenter Preconfigured OC4J is not installed in the current user directory. Do you want to install it?" },
    { INSTALL_TITLE, "Install WebCenter Preconfigured OC4J" },
    { INSTALLING, "Installing WebCenter Preconfigured OC4J. This will take few minutes. Please wait..." },
    { INSTALL_COMPLETE, "WebCenter Preconfigured OC4J installation complete" },
    { STOP_OC4J_TITLE, "Stop WebCenter Preconfigured OC4J" },
    { STOP_OC4J_PROMPT, "WebCenter Preconfigured OC4J may still be running. Do you want to stop it?" },
    { MENU_ITEM_OPEN_README, "WebCenter Preconfigured OC4J Readme" },
    { ERR_INSTALL, "Installation failed: " },
    { ERR_INIT, "Initialization failed: " },
    { ERR_STOP_OC4J, "Failed to stop OC4J: " },
    { ERR_OPEN_README, "Failed to open readme file: " }
  };

  /**
   * Returns the shared static array itself, not a copy.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
}
