/*
 * Checks keyboard use of the frame's two tabs. The tabbed pane, found once before the tests, is
 * the target of every Alt key press. Tab and Shift+Tab order is checked against the focus policy
 * of the focus cycle root. Alt presses that open a modal chooser go through startAndAwaitDialog,
 * while those that move focus are followed by polling the focus owner. Field text is set on the
 * event thread before each key, so the run and chooser actions read it.
 */
package gardefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

/** Each tab's Tab ring, Enter on the run buttons, mnemonics and focus accelerators. */
public class KeyboardTest extends Gui {

  private static JTabbedPane tabs;

  @BeforeClass
  public static void findTabs() {
    // The pane is found as an ancestor of a known button, so no reference to it is needed.
    tabs = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class,
        gardeFen.validationJButton);
  }

  /**
   * Checks the ring in both directions. The modulo wraps the last item back to the first: for
   * three items, i = 2 expects ring[0] after ring[2].
   */
  private static void assertRing(Component... ring) {
    // The policy that decides Tab order belongs to the focus cycle root, not to the components
    // themselves.
    Container root = ring[0].getFocusCycleRootAncestor();
    FocusTraversalPolicy policy = root.getFocusTraversalPolicy();
    for (int i = 0; i < ring.length; i++) {
      Component next = ring[(i + 1) % ring.length];
      assertSame(next, policy.getComponentAfter(root, ring[i]));
      assertSame(ring[i], policy.getComponentBefore(root, next));
    }
  }

  @Test
  public void tabAndShiftTabFollowEachTabsRing() {
    // The validation tab's ring ends at its results area, which leads back to the XML field.
    assertRing(gardeFen.xmlValidationFileJTextField, gardeFen.xmlValidationFileReferenceJButton,
        gardeFen.schemaValidationFileJTextField, gardeFen.schemaValidationFileReferenceJButton,
        gardeFen.namespaceCheckJCheckBox, gardeFen.validationJButton,
        gardeFen.validationResultsJTextArea);
    assertRing(gardeFen.xmlTransformInputFileJTextField,
        gardeFen.xmlTransformInputFileReferenceJButton,
        gardeFen.xsltTransformInputFileJTextField,
        gardeFen.xsltTransformInputFileReferenceJButton, gardeFen.outputFileJTextField,
        gardeFen.outputFileReferenceJButton, gardeFen.indentOutputJCheckBox,
        gardeFen.transformationJButton, gardeFen.transformationResultsJTextArea);
  }

  @Test
  public void enterOnTheFocusedButtonRunsIt() throws Exception {
    edt(() -> {
      tabs.setSelectedIndex(0);
      gardeFen.xmlValidationFileJTextField.setText(data("dtd-valid.xml"));
      gardeFen.validationResultsJTextArea.setText("");
      gardeFen.validationJButton.requestFocusInWindow();
    });
    // The key is dispatched straight to the button on the event thread and waited for, so the
    // results can be read right after.
    key(gardeFen.validationJButton, 0, KeyEvent.VK_ENTER);
    assertTrue(gardeFen.validationResultsJTextArea.getText().startsWith("Validated with DTD."));

    edt(() -> {
      tabs.setSelectedIndex(1);
      gardeFen.xmlTransformInputFileJTextField.setText(data("plain.xml"));
      gardeFen.xsltTransformInputFileJTextField.setText(data("style.xsl"));
      gardeFen.transformationResultsJTextArea.setText("");
      gardeFen.transformationJButton.requestFocusInWindow();
    });
    key(gardeFen.transformationJButton, 0, KeyEvent.VK_ENTER);
    assertTrue(gardeFen.transformationResultsJTextArea.getText().startsWith("Transformed."));
  }

  /** Presses Alt and the key in the frame, and returns the title of the chooser it opens. */
  private static String chooserTitle(int code) throws Exception {
    // key is passed as the step itself. It runs on the event thread posted by startAndAwaitDialog,
    // where edt runs it directly.
    JDialog dialog = startAndAwaitDialog(() -> key(tabs, InputEvent.ALT_DOWN_MASK, code));
    String title = dialog.getTitle();
    // Cancelling closes the chooser without touching any field.
    edt(() -> find(dialog, JFileChooser.class).cancelSelection());
    awaitClosed(dialog);
    return title;
  }

  /** Presses Alt and the key in the frame, and waits for the focus to reach the component. */
  private static void assertFocusAfterAlt(int code, Component expected) throws Exception {
    key(tabs, InputEvent.ALT_DOWN_MASK, code);
    KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
    // Focus moves asynchronously, so the owner is polled for up to 100 times 50 ms before the
    // assertion.
    for (int i = 0; i < 100 && focus.getFocusOwner() != expected; i++) {
      Thread.sleep(50);
    }
    assertSame(expected, focus.getFocusOwner());
  }

  @Test
  public void mnemonicsAndAcceleratorsActInTheTabShowing() throws Exception {
    edt(() -> {
      tabs.setSelectedIndex(1);
      gardeFen.xmlTransformInputFileJTextField.setText(data("plain.xml"));
      gardeFen.xsltTransformInputFileJTextField.setText(data("style.xsl"));
      // An empty output field keeps the transformation writing only to the results area.
      gardeFen.outputFileJTextField.setText("");
      gardeFen.xmlValidationFileJTextField.setText(data("dtd-valid.xml"));
      gardeFen.validationResultsJTextArea.setText("");
      gardeFen.transformationResultsJTextArea.setText("");
    });
    // With tab 1 showing, Alt+E runs the transformation. The untouched validation area shows that
    // the hidden tab's action did not run.
    key(tabs, InputEvent.ALT_DOWN_MASK, KeyEvent.VK_E);
    assertTrue(gardeFen.transformationResultsJTextArea.getText().startsWith("Transformed."));
    assertEquals("", gardeFen.validationResultsJTextArea.getText());
    // Alt+B opens a different chooser in each tab, which is checked again after switching to tab
    // 0.
    assertEquals("XML file selection", chooserTitle(KeyEvent.VK_W));
    assertEquals("XSLT style sheet selection", chooserTitle(KeyEvent.VK_B));
    assertEquals("Output file selection", chooserTitle(KeyEvent.VK_R));
    assertFocusAfterAlt(KeyEvent.VK_X, gardeFen.xmlTransformInputFileJTextField);
    assertFocusAfterAlt(KeyEvent.VK_S, gardeFen.xsltTransformInputFileJTextField);
    assertFocusAfterAlt(KeyEvent.VK_O, gardeFen.outputFileJTextField);

    edt(() -> tabs.setSelectedIndex(0));
    key(tabs, InputEvent.ALT_DOWN_MASK, KeyEvent.VK_E);
    assertTrue(gardeFen.validationResultsJTextArea.getText().startsWith("Validated with DTD."));
    assertEquals("XML schema file selection", chooserTitle(KeyEvent.VK_B));
    assertFocusAfterAlt(KeyEvent.VK_X, gardeFen.xmlValidationFileJTextField);
    assertFocusAfterAlt(KeyEvent.VK_S, gardeFen.schemaValidationFileJTextField);
  }
}
