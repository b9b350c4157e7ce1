/*
 * Checks CopyFile on a tree in a temporary folder: a recursive copy into an existing directory,
 * which replaces files only when overwriting is asked, through both the File and the String
 * overloads, and a failure when the source is missing.
 */
package oracle.adfdtinternal.seededoc4j.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CopyFileTest {
  @Rule
  public TemporaryFolder temp = new TemporaryFolder();

  /**
   * Creates the parent directories first so that nested paths such as sub/b.txt can be written.
   */
  private static void write(File file, String text) throws Exception {
    file.getParentFile().mkdirs();
    Files.writeString(file.toPath(), text);
  }

  private static String read(File file) throws Exception {
    return Files.readString(file.toPath());
  }

  @Test
  public void copiesATreeAndOverwritesOnlyWhenAsked() throws Exception {
    File src = temp.newFolder("src");
    write(new File(src, "a.txt"), "new");
    write(new File(src, "sub/b.txt"), "b");
    File dest = new File(temp.getRoot(), "dest");
    write(new File(dest, "a.txt"), "old");

    // With false, a.txt keeps old while sub/b.txt is created under dest.
    CopyFile.copy(src, dest, false);
    assertEquals("old", read(new File(dest, "a.txt")));
    assertEquals("b", read(new File(dest, "sub/b.txt")));

    CopyFile.copy(src.getPath(), dest.getPath(), true);
    assertEquals("new", read(new File(dest, "a.txt")));
  }

  @Test(expected = Exception.class)
  public void missingSourceFails() throws Exception {
    CopyFile.copy(new File(temp.getRoot(), "none"), new File(temp.getRoot(), "out"), true);
  }
}
