package oracle.adfdtinternal.seededoc4j.util;

import java.io.File;

/**
 * Utility class for handling file delete operations.
 */
public class DeleteFile {
  public DeleteFile () {}

  /**
   * Deletes the given file, or the given directory with everything it holds.
   * @param file             The file or directory to delete.
   */
  public static void delete(File file)
    throws Exception{
      File[] child = file.listFiles();
      if (child != null) {  // it's a directory: empty it first
            for (int i=0; i<child.length; i++) {
               delete(child[i]);
            }
      }
      if (!file.delete()) {
               String s = "DeleteFile: cannot delete: " + file.toString();
               throw new Exception(s);
      }
  }
}
