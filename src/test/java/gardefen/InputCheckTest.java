/*
 * Checks that the run buttons of both tabs refuse missing or nonexistent input with a modal
 * message and leave the results area as it was. Each case fills the fields and seeds the area on
 * the event thread. It then presses the button through startAndAwaitDialog, reads the title and
 * message of the option pane, and closes the pane with OK. Finally it compares title, message and
 * area text.
 */
package gardefen;

import static org.junit.Assert.assertEquals;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Missing input is refused with a dialog, and nothing runs. */
public class InputCheckTest extends Gui {

  /** Presses the button, checks the dialog it opens, closes it and checks the results stayed. */
  private static void assertRefused(String[] inputs, Step fill, JTextArea results,
      Step press) throws Exception {
    edt(() -> {
      fill.run();
      // A known text in the area lets the last check show that nothing ran and nothing was
      // written.
      results.setText("earlier results");
    });
    // The message dialog is modal, so the press must be posted rather than run and waited for.
    JDialog dialog = startAndAwaitDialog(press);
    JOptionPane pane = find(dialog, JOptionPane.class);
    String title = dialog.getTitle();
    Object message = pane.getMessage();
    // Setting the pane's value is what closes it. This is posted to the event thread, where the
    // dialog's loop is running.
    SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.OK_OPTION));
    awaitClosed(dialog);
    // Title and message are compared as one string, so a failure shows both.
    assertEquals(inputs[2] + " / " + inputs[3], title + " / " + message);
    assertEquals("earlier results", results.getText());
  }

  @Test
  public void validationRefusesMissingFiles() throws Exception {
    String xml = data("plain.xml");
    // The checks are made in order: an empty XML field first, then a missing XML file, then a
    // missing schema. An empty schema field is not refused here.
    String[][] cases = {
        {"", "", "Input error", "Please designate XML file."},
        {xml + ".none", "", "File designation error", "Designated XML file does not exist."},
        {xml, xml + ".none.xsd", "File designation error",
            "Designated XML schema file does not exist."},
    };
    for (String[] c : cases) {
      assertRefused(c, () -> {
        gardeFen.xmlValidationFileJTextField.setText(c[0]);
        gardeFen.schemaValidationFileJTextField.setText(c[1]);
      }, gardeFen.validationResultsJTextArea, () -> gardeFen.validationJButton.doClick());
    }
  }

  @Test
  public void transformationRefusesMissingFiles() throws Exception {
    String xml = data("plain.xml");
    // Unlike validation, transformation refuses an empty XSLT field. The check comes only after
    // the XML file is found.
    String[][] cases = {
        {"", "", "Input error", "Please designate XML file."},
        {xml + ".none", "", "File designation error", "Designated XML file does not exist."},
        {xml, "", "Input error", "Please designate XSLT style sheet."},
        {xml, xml + ".none.xsl", "File designation error",
            "Designated XSLT style sheet does not exist."},
    };
    for (String[] c : cases) {
      assertRefused(c, () -> {
        gardeFen.xmlTransformInputFileJTextField.setText(c[0]);
        gardeFen.xsltTransformInputFileJTextField.setText(c[1]);
      }, gardeFen.transformationResultsJTextArea,
          () -> gardeFen.transformationJButton.doClick());
    }
  }
}
