/*
 * Copies the portal/portletdata directory from an older Oracle home into the current one during
 * migration, overwriting existing files, and reports failures through the add-in's error log with
 * a prefix of its own.
 */
package oracle.adfdtinternal.seededoc4j;

import java.io.File;

import oracle.adfdtinternal.seededoc4j.util.CopyFile;
import oracle.ide.Ide;

public class SeededOc4jMigrator {
  /**
   * Pairs the old paths with the current Oracle home and user extension directory before copying.
   */
  public static void MigrateBeforeDeploy(String oldOhome, String oldExtDir) {
    String newOhome = Ide.getOracleHomeDirectory();
    String newExtDir = SeededOc4jAddin.getUserExtDir();
    migratePortletData(oldOhome, oldExtDir, newOhome, newExtDir);
  }
  
  protected static  void error(String msg)
  {
      String prefix= "Preconfig OC4J migratoin error:";
      SeededOc4jAddin.error(prefix+msg);      
  }

  /**
   * Copy failures are logged, not thrown, so the caller still goes on to show its migration
   * dialog.
   */
  public static void migratePortletData(String oldOhome, String oldExtDir, String newOhome, String newExtDir) {
    try {
      String[] sources =
      { "portal/portletdata" };
      String[] targets =
      { "portal/portletdata" };

      String src;
      String tgt;

      for (int idx = 0; idx < sources.length; idx++) {
        src = oldOhome + File.separator + sources[idx];
        tgt = newOhome + File.separator + targets[idx];
        CopyFile.copy(src, tgt, true);
      }
    } catch (Exception e) {
        error(e.getLocalizedMessage());
    }
  }
}
