/*
 * Gives the transformation tab a fixed keyboard focus ring of nine static components held by
 * gardeFen: XML input field, its button, XSL field, its button, output file field, its button,
 * indent check box, transform button and results area. getComponentAfter and getComponentBefore
 * walk that ring in opposite directions by testing the given component against each field in turn
 * with equals. The first, last and default answers name the ring's two ends. The fields are read
 * on every call, so the order follows whatever gardeFen holds at that moment.
 */
package gardefen;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;

/**
 * <p>Title: gardeFen</p>
 * <p>Description: Custom focus traversal for the transformation tab.</p>
 */

public class transformTabFocusTraversalPolicy extends FocusTraversalPolicy {
  /**
   * Forward step: the chain of equals tests returns the ring's next member, and the results area
   * wraps round to the XML input field.
   */
  public Component getComponentAfter(Container focusCycleRoot,
                                     Component aComponent) {
    // A component outside the ring, such as one from another tab, matches no test and falls to the
    // last else, so Tab from it lands on the XML input field.
    if (aComponent.equals(gardeFen.xmlTransformInputFileJTextField))
      return gardeFen.xmlTransformInputFileReferenceJButton;
    else if (aComponent.equals(gardeFen.xmlTransformInputFileReferenceJButton))
      return gardeFen.xsltTransformInputFileJTextField;
    else if (aComponent.equals(gardeFen.xsltTransformInputFileJTextField))
      return gardeFen.xsltTransformInputFileReferenceJButton;
    else if (aComponent.equals(gardeFen.xsltTransformInputFileReferenceJButton))
      return gardeFen.outputFileJTextField;
    else if (aComponent.equals(gardeFen.outputFileJTextField))
      return gardeFen.outputFileReferenceJButton;
    else if (aComponent.equals(gardeFen.outputFileReferenceJButton))
      return gardeFen.indentOutputJCheckBox;
    else if (aComponent.equals(gardeFen.indentOutputJCheckBox))
      return gardeFen.transformationJButton;
    else if (aComponent.equals(gardeFen.transformationJButton))
      return gardeFen.transformationResultsJTextArea;
    else if (aComponent.equals(gardeFen.transformationResultsJTextArea))
      return gardeFen.xmlTransformInputFileJTextField;
    else
      return gardeFen.xmlTransformInputFileJTextField;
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
    // Backward step mirrors the forward chain, so Shift+Tab from the XML input field wraps to the
    // results area. An unknown component still goes to the XML input field, not to the end of the
    // ring.
    if (aComponent.equals(gardeFen.xmlTransformInputFileJTextField))
      return gardeFen.transformationResultsJTextArea;
    else if (aComponent.equals(gardeFen.xmlTransformInputFileReferenceJButton))
      return gardeFen.xmlTransformInputFileJTextField;
    else if (aComponent.equals(gardeFen.xsltTransformInputFileJTextField))
      return gardeFen.xmlTransformInputFileReferenceJButton;
    else if (aComponent.equals(gardeFen.xsltTransformInputFileReferenceJButton))
      return gardeFen.xsltTransformInputFileJTextField;
    else if (aComponent.equals(gardeFen.outputFileJTextField))
      return gardeFen.xsltTransformInputFileReferenceJButton;
    else if (aComponent.equals(gardeFen.outputFileReferenceJButton))
      return gardeFen.outputFileJTextField;
    else if (aComponent.equals(gardeFen.indentOutputJCheckBox))
      return gardeFen.outputFileReferenceJButton;
    else if (aComponent.equals(gardeFen.transformationJButton))
      return gardeFen.indentOutputJCheckBox;
    else if (aComponent.equals(gardeFen.transformationResultsJTextArea))
      return gardeFen.transformationJButton;
    else
      return gardeFen.xmlTransformInputFileJTextField;
  }

  public Component getDefaultComponent(Container focusCycleRoot) {
    return gardeFen.xmlTransformInputFileJTextField;
  }

  public Component getLastComponent(Container focusCycleRoot) {
    return gardeFen.transformationResultsJTextArea;
  }

  public Component getFirstComponent(Container focusCycleRoot) {
    return gardeFen.xmlTransformInputFileJTextField;
  }
}
