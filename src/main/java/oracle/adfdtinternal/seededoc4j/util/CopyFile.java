package oracle.adfdtinternal.seededoc4j.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Utility class for handling file copy operations.
 */
public class CopyFile {
  public CopyFile () {}

  /**
   * Copies the contents of a file or directory tree specified by
   * <code>srcName</code> to a file or directory specified by <code>destName</code>.<br>
   * 
   * @param srcName          The name of the source file or directory.
   * @param destName         The name of the destination file or directory.  
   * If the source is a directory, the destination will be a directory, and if
   * the source is a file, the destination is the name of a file. <p>
   * If the source is a legal directory, the destination will be created, if it doesn't 
   * exist yet.<p>
   * If the source is a legal file, the destination will be created if it doesn't exist,
   * and overwritten if it does and overwriteFlag is true.
   * @param overwriteFlag    if true, files will be overwritten if they already exist.
   */
  public static void copy(String srcName, String destName, boolean overwriteFlag)
    throws Exception{
    copy(new File(srcName), new File(destName), overwriteFlag);
  }
  /**
   * Copies the contents of a file or directory tree specified by
   * <code>src</code> to a file or directory specified by <code>dest</code>.  
   * @param src              The source file or directory.
   * @param dest             The destination file or directory.  
   * If the source is a directory, the destination will be a directory, and if
   * the source is a file, the destination is the name of a file. <p>
   * If the source is a legal directory, the destination will be created, if it doesn't 
   * exist yet.<p>
   * If the source is a legal file, the destination will be created if it doesn't exist,
   * and overwritten if it does and overwriteFlag is true.
   * @param overwriteFlag    if true, files will be overwritten if they already exist.
   */
  public static void copy(File src, File dest, boolean overwriteFlag)
    throws Exception{

      // A directory is copied recursively, child by child. Anything else, including a missing
      // source, goes to doCopy, which rejects a missing source.
      if (src.isDirectory()) {  //source is directory
            File[] child = src.listFiles();

            // An existing destination directory is reused. Its other files stay, and same-named
            // files are replaced only when overwriteFlag is true.
            if (!dest.exists()) {
               dest.mkdir();
        }

            for (int i=0; i<child.length; i++) {
               // Each child keeps its name under dest. For example, child b.txt of src with dest
               // /out/a becomes /out/a/b.txt.
               String target = dest.getAbsolutePath() + File.separator +
                               child[i].getName();
               File newdest = new File(target);

               copy(child[i], newdest, overwriteFlag);
        }
      }
      else { //it's a file.  

               doCopy(src, dest, overwriteFlag);

         }

  }

   /**
    * copies the given source file to the given destination. 
    * In order to do the copy,
    * source and destination must be legal files. An existing destination
    * is overwritten only if overwrite is true.
    */
  private static void doCopy(File src, File dest, boolean overwrite)
    throws Exception {
      FileInputStream srcStream = null;
      FileOutputStream destStream = null;
      String s;
    try {
      byte[] buf = new byte[16384];

      // All checks run before anything is deleted or opened, so a rejected copy leaves dest
      // untouched.
      if (!src.exists()) {
               s = "CopyFiles: no such source file: " + src.toString();
               throw new Exception(s);
      }
      if (!src.canRead()) {
               s = "CopyFiles: source file is unreadable: " + src.toString();
               throw new Exception(s);
      }
      if (dest.exists() && !dest.canWrite()) {
               s = "CopyFiles: destination file is unwriteable: " +
                    dest.toString();
               throw new Exception(s);
      }
      // With overwrite, the old file is deleted before copying. Without it, an existing dest makes
      // the call return silently.
      if (dest.exists() && overwrite) {
               DeleteFile.delete(dest);  // remove the old existing file prior to copying
      }
      else if (dest.exists() && !overwrite) {
               // don't overwrite just return.
               // silently ignore the request to copy and overwrite
               return;
      }
      else {
          // dest doesn't exist. Check for write access to dest's parent
          File absDest = dest.getAbsoluteFile();
          File parentdir = absDest.getParentFile();
          // mkdirs creates any missing ancestors first, so canWrite tests a directory that now
          // exists.
          parentdir.mkdirs(); // to make sure parent directory is created
          if (!parentdir.canWrite()){
              s = "CopyFiles: destination directory is unwriteable: " + dest;
              throw new Exception(s);
          }
      }
      srcStream = new FileInputStream(src);
      destStream = new FileOutputStream(dest);
      while(true) {
               int bytesRead = srcStream.read(buf);
               // read returns -1 only at end of stream. Otherwise exactly bytesRead bytes, from 1
               // to 16384, are written.
               if (bytesRead == -1) break;
               destStream.write(buf, 0, bytesRead);
      }
    } catch (IOException e) {
      // IOException is rethrown unchanged. The finally block closes both streams and ignores close
      // failures, so the first error reaches the caller.
      throw e;
    } finally {
         if (srcStream != null) {
          try {
            srcStream.close();
          } catch (IOException ignored) {}
         }
         if (destStream != null) {
          try {
            destStream.close();
          } catch (IOException ignored) {}
         }
       }
    } // end of method
}
