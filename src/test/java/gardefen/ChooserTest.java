/*
 * Tests the four "Select" buttons and the file filters behind them. Each button is pressed while
 * the two fields of its tab hold chosen text, and the test reads the modal chooser that opens: its
 * title, its filter descriptions, its start folder and its approve button text. It then approves a
 * file or cancels, and checks the field. Further tests call each filter directly on folder and
 * file names, and call Utils.getExtension on edge-case names.
 */
package gardefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The "Select(...)..." buttons, their choosers, filters and start folders. */
public class ChooserTest extends Gui {

  /**
   * Shared by every test in the class and used only as a folder apart from the data folder. No
   * file is ever created in it, so the expected start folders come from the parent of the field
   * text alone.
   */
  @ClassRule
  public static TemporaryFolder other = new TemporaryFolder();

  /**
   * Sets the two fields, presses the button, describes the chooser as "title filters folder",
   * then approves the file (or cancels when it is null) and returns the description.
   */
  private static String choose(JButton button, JTextField first, String firstText,
      JTextField second, String secondText, File approve) throws Exception {
    // The fields are set on the event thread before the click, so the button's action reads the
    // new text.
    edt(() -> {
      first.setText(firstText);
      second.setText(secondText);
    });
    // The chooser is modal, so the click is posted with invokeLater through startAndAwaitDialog. A
    // click made through edt would block until the dialog closed.
    JDialog dialog = startAndAwaitDialog(() -> button.doClick());
    JFileChooser chooser = find(dialog, JFileChooser.class);
    List<String> filters = new ArrayList<>();
    // The accept-all filter is skipped, so the list holds only the program's own filters. Its
    // toString gives "[XML file (*.xml)]".
    for (FileFilter f : chooser.getChoosableFileFilters()) {
      if (f != chooser.getAcceptAllFileFilter()) {
        filters.add(f.getDescription());
      }
    }
    // For example: "XML file selection [XML file (*.xml)] /work Selection (S)". The text is read
    // before the chooser closes, while its current directory still shows where it started.
    String seen = dialog.getTitle() + " " + filters + " " + chooser.getCurrentDirectory() + " "
        + chooser.getApproveButtonText();
    edt(() -> {
      if (approve == null) {
        chooser.cancelSelection();
      } else {
        // Selecting the file before approving makes the chooser return that file as its selection.
        chooser.setSelectedFile(approve);
        chooser.approveSelection();
      }
    });
    // Besides waiting for the dialog to hide, awaitClosed flushes the event thread, so the action
    // has written the field before the caller reads it.
    awaitClosed(dialog);
    return seen;
  }

  @Test
  public void selectButtonOpensItsChooserAndApprovingFillsTheField() throws Exception {
    File xml = new File(data("plain.xml"));
    // With both fields empty, the chooser is expected to start in the working directory, which is
    // the absolute path of new File("").
    String workingFolder = new File("").getAbsolutePath();
    assertEquals("XML file selection [XML file (*.xml)] " + workingFolder + " Selection (S)",
        choose(gardeFen.xmlValidationFileReferenceJButton, gardeFen.xmlValidationFileJTextField,
            "", gardeFen.schemaValidationFileJTextField, "", xml));
    // Approving writes the approved file's absolute path into the XML field.
    assertEquals(xml.getAbsolutePath(), gardeFen.xmlValidationFileJTextField.getText());
  }

  @Test
  public void choosersStartInTheFolderTheFieldsImplyAndCancelKeepsTheField() throws Exception {
    String xml = data("plain.xml");
    String dataFolder = new File(xml).getParent();
    String otherFile = new File(other.getRoot(), "chosen.xsl").getPath();
    String otherFolder = other.getRoot().getPath();

    // XML chooser: its own field's folder first, then the other field's.
    assertEquals("XML file selection [XML file (*.xml)] " + dataFolder + " Selection (S)",
        choose(gardeFen.xmlTransformInputFileReferenceJButton,
            gardeFen.xmlTransformInputFileJTextField, xml,
            gardeFen.xsltTransformInputFileJTextField, otherFile, null));
    // The XML field has a folder, so the chooser starts there rather than in the XSLT field's
    // folder. Cancelling leaves the field text unchanged.
    assertEquals(xml, gardeFen.xmlTransformInputFileJTextField.getText());
    // The XML field is now empty, so the start folder falls back to the schema field's parent,
    // other.getRoot().
    assertEquals("XML file selection [XML file (*.xml)] " + otherFolder + " Selection (S)",
        choose(gardeFen.xmlValidationFileReferenceJButton, gardeFen.xmlValidationFileJTextField,
            "", gardeFen.schemaValidationFileJTextField, otherFile, null));
    assertEquals("", gardeFen.xmlValidationFileJTextField.getText());

    // The other choosers: their own field's folder first, then the XML file's.
    assertEquals("XSLT style sheet selection [XSLT style sheet (*.xsl or *.xslt)] " + dataFolder
        + " Selection (S)", choose(gardeFen.xsltTransformInputFileReferenceJButton,
            gardeFen.xmlTransformInputFileJTextField, xml,
            gardeFen.xsltTransformInputFileJTextField, "", null));
    assertEquals("", gardeFen.xsltTransformInputFileJTextField.getText());
    // The schema field's own folder wins over the XML field's data folder.
    assertEquals("XML schema file selection [XML schema file (*.xsd or *.xs)] " + otherFolder
        + " Selection (S)", choose(gardeFen.schemaValidationFileReferenceJButton,
            gardeFen.xmlValidationFileJTextField, xml,
            gardeFen.schemaValidationFileJTextField, otherFile, null));
    assertEquals(otherFile, gardeFen.schemaValidationFileJTextField.getText());
    // The output chooser lists three filters in this order. With both its fields empty, it starts
    // in the working directory.
    assertEquals("Output file selection [XML file (*.xml), HTML file (*.htm or *.html), "
        + "Text file (*.txt)] " + new File("").getAbsolutePath() + " Selection (S)",
        choose(gardeFen.outputFileReferenceJButton, gardeFen.xmlTransformInputFileJTextField, "",
            gardeFen.outputFileJTextField, "", null));
  }

  @Test
  public void eachFilterAcceptsFoldersAndItsOwnExtensionsOnly() {
    // Each filter is an inner-class instance created through the frame. The array order matches
    // the groups in own.
    FileFilter[] filters = {
        frame.new xsdFileFilter(".xsd .xs", "xsd"), frame.new xslFileFilter(".xsl .xslt", "xsl"),
        frame.new xmlFileFilter(".xml", "xml"), frame.new htmFileFilter(".htm .html", "htm"),
        frame.new txtFileFilter(".txt", "txt")};
    // own[i] lists the only names filters[i] must accept. The mixed case shows that matching
    // ignores case.
    String[][] own = {{"a.xsd", "a.XS"}, {"a.xsl", "a.XSLT"}, {"a.XML"}, {"a.htm", "a.HTML"},
        {"a.TXT"}};
    // "xsd" has no dot, ".xml" starts with one, and "a.doc" has a foreign extension, so every
    // filter must reject these. Every group's names are then added, so each filter also meets the
    // other filters' names.
    List<String> names = new ArrayList<>(Arrays.asList("xsd", "noextension", ".xml", "a.doc"));
    for (String[] group : own) {
      names.addAll(Arrays.asList(group));
    }
    for (int i = 0; i < filters.length; i++) {
      // A folder must be accepted so the chooser can browse into it.
      assertEquals(true, filters[i].accept(other.getRoot()));
      for (String name : names) {
        // The expected value is whether the name is in this filter's own group. For the XML
        // filter, "a.XML" is accepted, while ".xml" and "a.xsd" are rejected. The name is the
        // failure message.
        assertEquals(name, Arrays.asList(own[i]).contains(name),
            filters[i].accept(new File(other.getRoot(), name)));
      }
    }
  }

  @Test
  public void getExtensionIsLowerCasedAndNullWithoutOne() {
    // Only the part after the last dot is returned, lower-cased: "a.b.XSL" gives "xsl".
    assertEquals("xsl", Utils.getExtension(new File("a.b.XSL")));
    // A dot in first or last place, or no dot at all, gives null rather than an empty string.
    assertNull(Utils.getExtension(new File(".xsl")));
    assertNull(Utils.getExtension(new File("a.")));
    assertNull(Utils.getExtension(new File("a")));
  }
}
