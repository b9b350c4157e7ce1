/*
 * Supplies Japanese text for the same keys as the default bundle; ResourceBundle picks it for a
 * Japanese locale by its _ja name suffix and falls back to the default bundle for any key absent
 * here.
 */
package oracle.adfdtinternal.seededoc4j.resource;

import java.util.ListResourceBundle;

public class SeededOc4jResBundle_ja extends ListResourceBundle {
  
  /**
   * These key strings must match the default bundle's exactly, since lookup is by string value and
   * a mismatched key would silently fall back to the English text.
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
   * The component name is kept in English, and the ERR_ values end in a colon and space like their
   * English counterparts.
   */
  static final Object[][] contents =
  {
    { COMP_NAME, "WebCenter Preconfigured OC4J" },
    { START_CAPTION, "WebCenter Preconfigured OC4Jの起動" },
    { STOP_CAPTION, "WebCenter Preconfigured OC4Jの停止" },
    { INSTALL_PROMPT, "WebCenter Preconfigured OC4Jは現在のユーザー・ディレクトリにインストールされていません。インストールしますか。" },
    { INSTALL_TITLE, "WebCenter Preconfigured OC4Jのインストール" },
    { INSTALLING, "WebCenter Preconfigured OC4Jをインストールしています。インストールには数分かかります。お待ちください..." },
    { INSTALL_COMPLETE, "WebCenter Preconfigured OC4Jのインストールが完了しました" },
    { STOP_OC4J_TITLE, "WebCenter Preconfigured OC4Jの停止" },
    { STOP_OC4J_PROMPT, "WebCenter Preconfigured OC4Jはまだ実行中の可能性があります。停止しますか。" },
    { MENU_ITEM_OPEN_README, "WebCenter Preconfigured OC4J README" },
    { ERR_INSTALL, "インストールに失敗しました: " },
    { ERR_INIT, "初期化に失敗しました: " },
    { ERR_STOP_OC4J, "OC4Jの停止に失敗しました: " },
    { ERR_OPEN_README, "READMEファイルのオープンに失敗しました: " }
  };

  /**
   * Returns the static array itself rather than a copy.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
}
