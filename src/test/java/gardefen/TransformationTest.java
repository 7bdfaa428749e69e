/*
 * Drives the Transformation tab with data files and checks what the results area and the output
 * file hold. The transform helper sets all fields and clicks the button within one event-thread
 * step, so the action has run before the area is read. Each test gets a fresh temporary folder for
 * output files and for copies of the data placed in folders with awkward names.
 */
package gardefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Transformation from the Transformation tab. */
public class TransformationTest extends Gui {

  /**
   * A new folder for each test, so output files from one test cannot be seen by another.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** Fills the tab's fields, presses the transform button and returns the results area. */
  static String transform(String xml, String xsl, String output, boolean indent)
      throws Exception {
    edt(() -> {
      gardeFen.xmlTransformInputFileJTextField.setText(xml);
      gardeFen.xsltTransformInputFileJTextField.setText(xsl);
      gardeFen.outputFileJTextField.setText(output);
      gardeFen.indentOutputJCheckBox.setSelected(indent);
      gardeFen.transformationJButton.doClick();
    });
    return gardeFen.transformationResultsJTextArea.getText();
  }

  @Test
  public void transformsIndentsAndWritesTheOutputFile() throws Exception {
    String header = "Transformed.(Xalan Java 2.7.3)\n\n";
    String declaration = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
    // With no output file and no indent, the result is one line after the header, and nothing is
    // written to disk.
    assertEquals(header + declaration + "<out><to>Tove</to></out>",
        transform(data("plain.xml"), data("style.xsl"), "", false));

    File output = folder.newFile("out.xml");
    String indented = transform(data("plain.xml"), data("style.xsl"), output.getPath(), true);
    // With indent selected, the elements get two-space indentation and the text ends in a newline.
    // The file receives the same text as the area, without the header.
    String expected = declaration + "<out>\n  <to>Tove</to>\n</out>\n";
    assertEquals(header + expected, indented);
    assertEquals(expected, new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8));

    // The copy sits in a folder whose name has a space. Output and input are the same file, so the
    // input is overwritten with the indented result.
    File input = new File(copyData(folder.getRoot(), "in place", "plain.xml"), "plain.xml");
    assertEquals(header + expected,
        transform(input.getPath(), data("style.xsl"), input.getPath(), true));
    assertEquals(expected, new String(Files.readAllBytes(input.toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void transformsFilesInAFolderWithAHashInItsName() throws Exception {
    File dir = copyData(folder.getRoot(), "test #1", "plain.xml", "style.xsl");
    String out = transform(new File(dir, "plain.xml").getPath(),
        new File(dir, "style.xsl").getPath(), "", false);
    assertTrue(out, out.startsWith("Transformed.(Xalan Java 2.7.3)\n\n<?xml"));
  }

  @Test
  public void reportsBrokenInputsWithoutTransforming() throws Exception {
    // Each row gives the XML file, the XSLT file, the expected prefix of the area, and the text
    // expected in its first line.
    String[][] cases = {
        {"bad.xml", "style.xsl", "[fatal] file:", "bad.xml Line#2 Column#"},
        {"plain.xml", "bad.xsl", "[fatal] file:", "bad.xsl Line#3 Column#"},
        {"plain.xml", "invalid.xsl", "[error] file:", "invalid.xsl Line#3 Column#"},
        {"plain.xml", "badpath.xsl", "[fatal] ", "Line#3 Column#"},
    };
    for (String[] c : cases) {
      String out = transform(data(c[0]), data(c[1]), "", false);
      assertTrue(out, out.startsWith(c[2]));
      String[] lines = out.split("\n");
      assertTrue(out, lines[0].contains(c[3]));
      assertFalse(out, out.contains("Transformed."));
      // The report must stay under ten lines and must not contain the "Transformed." header.
      assertTrue(out, lines.length < 10);
    }
  }

  @Test
  public void aWarningWithholdsTransformedAndTheOutputFile() throws Exception {
    // The file is not created beforehand, so its absence afterwards shows that a warning stops the
    // output from being written.
    File output = new File(folder.getRoot(), "out.xml");
    String out = transform(data("plain.xml"), data("message.xsl"), output.getPath(), false);
    assertTrue(out, out.startsWith("[warning] file:"));
    assertFalse(out, out.contains("Transformed."));
    assertFalse(output.exists());
  }
}
