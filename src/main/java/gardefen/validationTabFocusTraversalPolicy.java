/*
 * Gives the validation tab a fixed keyboard focus ring of seven static components held by
 * gardeFen: XML file field, its button, schema file field, its button, namespace check box,
 * validate button and results area. The forward and backward methods walk that ring in opposite
 * directions by testing the given component against each field with equals, wrapping between the
 * results area and the XML file field. Components outside the ring map to the XML file field in
 * both directions.
 */
package gardefen;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;

/**
 * <p>Title: gardeFen</p>
 * <p>Description: Custom focus traversal for the validation tab.</p>
 */

public class validationTabFocusTraversalPolicy extends FocusTraversalPolicy {
  /**
   * For example, Tab from the schema file button reaches the namespace check box, and from there
   * the validate button.
   */
  public Component getComponentAfter(Container focusCycleRoot,
                                     Component aComponent) {
    if (aComponent.equals(gardeFen.xmlValidationFileJTextField))
      return gardeFen.xmlValidationFileReferenceJButton;
    else if (aComponent.equals(gardeFen.xmlValidationFileReferenceJButton))
      return gardeFen.schemaValidationFileJTextField;
    else if (aComponent.equals(gardeFen.schemaValidationFileJTextField))
      return gardeFen.schemaValidationFileReferenceJButton;
    else if (aComponent.equals(gardeFen.schemaValidationFileReferenceJButton))
      return gardeFen.namespaceCheckJCheckBox;
    else if (aComponent.equals(gardeFen.namespaceCheckJCheckBox))
      return gardeFen.validationJButton;
    else if (aComponent.equals(gardeFen.validationJButton))
      return gardeFen.validationResultsJTextArea;
    else if (aComponent.equals(gardeFen.validationResultsJTextArea))
      return gardeFen.xmlValidationFileJTextField;
    else
      return gardeFen.xmlValidationFileJTextField;
  }

  /**
   * <p>Handle back one component function; default is
   * to first component.</p>
   * @param focusCycleRoot Container
   * @param aComponent Component exiting from
   * @return Component
   */
  public Component getComponentBefore(Container focusCycleRoot,
                                      Component aComponent) {
    // Shift+Tab from the XML file field wraps to the results area, while the final else still
    // sends unknown components to the XML file field.
    if (aComponent.equals(gardeFen.xmlValidationFileJTextField))
      return gardeFen.validationResultsJTextArea;
    else if (aComponent.equals(gardeFen.xmlValidationFileReferenceJButton))
      return gardeFen.xmlValidationFileJTextField;
    else if (aComponent.equals(gardeFen.schemaValidationFileJTextField))
      return gardeFen.xmlValidationFileReferenceJButton;
    else if (aComponent.equals(gardeFen.schemaValidationFileReferenceJButton))
      return gardeFen.schemaValidationFileJTextField;
    else if (aComponent.equals(gardeFen.namespaceCheckJCheckBox))
      return gardeFen.schemaValidationFileReferenceJButton;
    else if (aComponent.equals(gardeFen.validationJButton))
      return gardeFen.namespaceCheckJCheckBox;
    else if (aComponent.equals(gardeFen.validationResultsJTextArea))
      return gardeFen.validationJButton;
    else
      return gardeFen.xmlValidationFileJTextField;
  }

  public Component getDefaultComponent(Container focusCycleRoot) {
    return gardeFen.xmlValidationFileJTextField;
  }

  /**
   * This matches the wrap target of a backward step from the first component.
   */
  public Component getLastComponent(Container focusCycleRoot) {
    return gardeFen.validationResultsJTextArea;
  }

  public Component getFirstComponent(Container focusCycleRoot) {
    return gardeFen.xmlValidationFileJTextField;
  }
}
