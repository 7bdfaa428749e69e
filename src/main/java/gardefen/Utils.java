package gardefen;

import java.io.File;

/**
 * <p>Title: Utils</p>
 * <p>Description: Utilities used during file processing.</p>
 */

public class Utils {
  public final static String xsd = "xsd";
  public final static String xs = "xs";
  public final static String xsl = "xsl";
  public final static String xslt = "xslt";
  public final static String xml = "xml";
  public final static String htm = "htm";
  public final static String html = "html";
  public final static String txt = "txt";

  /**
   * <p>Return extension holding the file type
   * for the given file.</p>
   * @param f File
   * @return String
   */
  public static String getExtension(File f) {
    String ext = null;
    String s = f.getName();
    int i = s.lastIndexOf('.');

    // i > 0 rejects names starting with a dot, and the upper bound rejects a trailing dot; both
    // return null. Example: "a.XSL" gives "xsl".
    if (i > 0 && i < s.length() - 1) {
      ext = s.substring(i+1).toLowerCase();
    }
    return ext;
  }
}
