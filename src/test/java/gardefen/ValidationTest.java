/*
 * Drives the Validation tab and checks which grammar is used and what the results area reports.
 * The validate helper sets the XML and schema fields and the namespace box, then clicks the button
 * within one event-thread step, and returns the area text. The grammar is expected in this order:
 * a DOCTYPE first, then a schema reference in the XML file, then the schema field. Any warning,
 * error or fatal error withholds "Valid.".
 */
package gardefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Validation from the Validation tab, and the grammar choice behind it. */
public class ValidationTest extends Gui {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /** Fills the tab's fields, presses the validate button and returns the results area. */
  static String validate(String xml, String schema, boolean showNamespaces) throws Exception {
    edt(() -> {
      gardeFen.xmlValidationFileJTextField.setText(xml);
      gardeFen.schemaValidationFileJTextField.setText(schema);
      gardeFen.namespaceCheckJCheckBox.setSelected(showNamespaces);
      gardeFen.validationJButton.doClick();
    });
    return gardeFen.validationResultsJTextArea.getText();
  }

  @Test
  public void validatesWithTheDtdNamedByDoctype() throws Exception {
    // An empty schema field is fine when the file names its DTD.
    String valid = validate(data("dtd-valid.xml"), "", false);
    assertEquals("Validated with DTD. (Xerces-J 2.12.2)\n\nValid.\n", valid);

    String invalid = validate(data("dtd-invalid.xml"), "", false);
    // An invalid file keeps the header but puts an "[error]" line, with file, line and column,
    // where "Valid." would be.
    assertTrue(invalid, invalid.startsWith("Validated with DTD. (Xerces-J 2.12.2)\n\n[error] file:"));
    assertTrue(invalid, invalid.contains("dtd-invalid.xml Line#3 Column#"));
    assertFalse(invalid, invalid.contains("Valid."));
  }

  @Test
  public void validatesWithTheSchemaNamedOnTheRootElementAndIgnoresTheSchemaField()
      throws Exception {
    // warn.xsd alone gives a warning for plain.xml, as the last test shows. Here the result is
    // "Valid.", which proves the reference in the file was used and the field was ignored.
    String out = validate(data("xsd-ref.xml"), data("warn.xsd"), false);
    assertEquals("Validated with XML schema reference(note.xsd) from XML file. (Xerces-J 2.12.2)"
        + "\n\nValid.\n", out);
  }

  @Test
  public void validatesWithTheDesignatedSchemaFile() throws Exception {
    String schema = data("note.xsd");
    // The designated schema's path appears in the header.
    assertEquals("Validated with designated XML schema file. (" + schema + ")(Xerces-J 2.12.2)"
        + "\n\nValid.\n", validate(data("plain.xml"), schema, false));

    // No DOCTYPE, no reference and an empty field give the "not designated" header followed by an
    // error.
    String none = validate(data("plain.xml"), "", false);
    assertTrue(none, none.startsWith("XML schema file not designated. (Xerces-J 2.12.2)\n\n[error] "));
    assertFalse(none, none.contains("Valid."));
  }

  @Test
  public void readsFilesInAFolderWithAHashInItsName() throws Exception {
    // A folder name with "#" in it must still be read as a file path.
    File dir = copyData(folder.getRoot(), "test #1", "plain.xml", "note.xsd");
    String schema = new File(dir, "note.xsd").getPath();
    assertEquals("Validated with designated XML schema file. (" + schema + ")(Xerces-J 2.12.2)"
        + "\n\nValid.\n", validate(new File(dir, "plain.xml").getPath(), schema, false));
  }

  @Test
  public void showsNamespaceUriAndCharacterData() throws Exception {
    // Checked namespaces add a rule line and a listing after "Valid.". The listing shows each
    // element as {URI}<local name>, each attribute indented four spaces with its URI, and
    // character data in brackets. "a<b" appears as decoded text, and an attribute with no
    // namespace shows {null}.
    String out = validate(data("ns.xml"), "", true);
    String rule = "=======================================================\n";
    assertTrue(out, out.startsWith("Validated with XML schema reference(urn:note ns.xsd)"));
    assertTrue(out, out.contains("Valid.\n\n" + rule + "{Namespace URI}<Element name local part>\n"));
    assertTrue(out, out.endsWith("...\n" + rule
        + "{urn:note}<note>\n"
        + "    {null}id=\"7\"\n"
        + "    {http://www.w3.org/2000/xmlns/}n=\"urn:note\"\n"
        + "    {http://www.w3.org/2000/xmlns/}xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
        + "    {http://www.w3.org/2001/XMLSchema-instance}schemaLocation=\"urn:note ns.xsd\"\n"
        + "{urn:note}<to>\n[Tove]\n{urn:note}<body>\n[a<b]\n\n"));

    // With the box unchecked, no listing appears.
    assertFalse(validate(data("ns.xml"), "", false).contains(rule));
  }

  @Test
  public void grammarIsChosenByDoctypeThenNoNamespaceSchemaLocationThenSchemaLocation()
      throws Exception {
    // A schema is designated in every case below, yet the grammar named in each file is used
    // instead.
    String wrongSchema = data("note.xsd");
    // This file has both a DOCTYPE and a schema reference, and the DTD wins.
    assertTrue(validate(data("dtd-and-xsd.xml"), wrongSchema, false)
        .startsWith("Validated with DTD."));
    assertTrue(validate(data("xsd-ref.xml"), wrongSchema, false)
        .startsWith("Validated with XML schema reference(note.xsd) from XML file."));
    assertEquals("Validated with XML schema reference(urn:note ns.xsd) from XML file."
        + " (Xerces-J 2.12.2)\n\nValid.\n", validate(data("ns.xml"), wrongSchema, false));
  }

  @Test
  public void aWarningOrErrorWithholdsValid() throws Exception {
    String warned = validate(data("plain.xml"), data("warn.xsd"), false);
    assertTrue(warned, warned.contains("[warning] file:"));
    assertFalse(warned, warned.contains("Valid."));

    // A fatal error gives no header line at all. The area starts with "[fatal]".
    String fatal = validate(data("bad.xml"), "", false);
    assertTrue(fatal, fatal.startsWith("[fatal] file:"));
    assertFalse(fatal, fatal.contains("Valid."));
  }
}
