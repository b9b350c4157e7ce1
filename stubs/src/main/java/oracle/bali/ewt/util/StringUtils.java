// Stand-in for the host IDE's extension API (see README.md).
package oracle.bali.ewt.util;

public class StringUtils {
  /** Drops the ampersand that marks a caption's mnemonic letter. */
  public static String stripMnemonic(String text) {
    return text == null ? null : text.replace("&", "");
  }
}
