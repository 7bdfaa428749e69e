package gardefen;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * <p>Description: This routine provides
 * the ability to validate an XML file against
 * either a DTD or an XML schema; the method that takes
 * place depends upon the input parameters, and the
 * contents of the XML file.  Both DTDs and XML
 * schemas may be referenced from within the XML file,
 * overriding an external reference.</p>
 */
public class ValidateXML {

  public ValidateXML() {

  }


  /**
   * <p>Recursively parse DOM nodes and append
   * formatted contents into output JTextArea</p>
   * @param node Node
   */
  private static void RecurseChildNodes(Node node) {

    // Only element, text and CDATA nodes are printed; other types, including the document node
    // itself, print nothing, but their children are still walked.
    if (node.getNodeType() == Node.ELEMENT_NODE) {
      // An element with no namespace prints as {null}.
      gardeFen.validationResultsJTextArea.append("{" +
          node.getNamespaceURI() + "}");
      gardeFen.validationResultsJTextArea.append("<" +
          node.getLocalName() + ">\n");

      NamedNodeMap attmap = node.getAttributes();
      if (attmap.getLength() > 0) {
        for (int m = 0; m < attmap.getLength(); m++) {
          gardeFen.validationResultsJTextArea.append(
              "    {" +
              attmap.item(m).getNamespaceURI() +
              "}");
          gardeFen.validationResultsJTextArea.append(
              attmap.item(m).getLocalName());
          gardeFen.validationResultsJTextArea.append(
              "=\"" + attmap.item(m).getNodeValue() + "\"\n");
        }
      }
    }
    else if (node.getNodeType() == Node.TEXT_NODE) {
      String txt = node.getNodeValue();
      // display only if content is not just some carriage return stuff
      if (!txt.trim().equals("")) {
        gardeFen.validationResultsJTextArea.append("[" + txt + "]\n");
      }
    }
    else if (node.getNodeType() == Node.CDATA_SECTION_NODE) {
      String cdata = node.getNodeValue();
      // display only if content has something other than carriage return stuff
      if (!cdata.trim().equals("")) {
        gardeFen.validationResultsJTextArea.append(
            "[" + cdata + "]\n");
      }
    }

    // Recursion depth follows the document's nesting depth.
    NodeList nl = node.getChildNodes();
    int len = nl.getLength();
    if (len > 0) {
      for (int h = 0; h < len; h++) {
        RecurseChildNodes(nl.item(h));
      }
    }

  }

  /**
   * <p>Provide the ability to validate an
        XML file against either a DTD or an XML schema.
   * @return void
   * @param xmlFile String
   * @param schemaFile String
   * @param showElementsOnly boolean</p>
   */
  public static void ValidateXML(String xmlFile, String schemaFile, boolean
                                 showElementsOnly) {

    String explain = "";
    String validationResults = "Input error";
    String xmlFileInputError = "Please designate XML file.";
    String xmlSchemaInputError = "No reference to XML file schema recorded.";
    String schemaInputError = "Please designate XML schema file.";
    String parserVersion = "";
    String schemaExternalFileOrFromXML = "-file";
    int recursion = 0; // single pass
    javax.xml.parsers.DocumentBuilderFactory factory = null;
    javax.xml.parsers.DocumentBuilder builder = null;
    org.w3c.dom.Document doc = null;
    String attributeWK1 = "";
    String attributeWK2 = "";
    ErrorHandlerImpl eimpl = null;

    // The body runs exactly once; early exits use return, not break.
    while (recursion < 1) {
      try {

        // The Xerces version goes into every explanation line, so Xerces must be on the classpath.
        parserVersion = org.apache.xerces.impl.Version.getVersion();

        // first scan the file to determine if DTD or schema exists
        factory = javax.xml.parsers.
            DocumentBuilderFactory.
            newInstance();
        factory.setNamespaceAware(true);
        builder = factory.newDocumentBuilder();
        eimpl = new ErrorHandlerImpl(); // handle errors
        builder.setErrorHandler(eimpl);
        // First parse, without validation, only finds out which grammar the file refers to;
        // problems are still reported through eimpl. The path is handed on as a file URI, so
        // folder names with spaces, "#", "%" or non-ASCII characters are read as they are.
        doc = builder.parse(new java.io.File(xmlFile));
        org.w3c.dom.Node doccontent = doc.getFirstChild();
        while (doccontent != null) {
          // A DOCTYPE among the top-level nodes wins over any schema reference on the root
          // element.
          if (doccontent.getNodeType() == Node.DOCUMENT_TYPE_NODE) {
            schemaExternalFileOrFromXML = "-dtd"; // use DTD for validation
            explain = "Validated with DTD. (" + parserVersion + ")";
            break;
          }
          doccontent = doccontent.getNextSibling();
        }
        if (!schemaExternalFileOrFromXML.equals("-dtd")) {
          String xmlschinst = "http://www.w3.org/2001/XMLSchema-instance";
          org.w3c.dom.Element e1 = doc.getDocumentElement();
          if (e1.hasAttributes()) {
            // noNamespaceSchemaLocation is checked before schemaLocation; only attributes in the
            // XMLSchema-instance namespace count.
            if (e1.getAttributeNodeNS(xmlschinst, "noNamespaceSchemaLocation") != null) {
              schemaExternalFileOrFromXML = "-xsd";
              explain = "Validated with XML schema reference(" +
                  e1.getAttributeNodeNS(xmlschinst, "noNamespaceSchemaLocation").
                  getValue() +
                  ") from XML file. (" + parserVersion + ")";
            }
            else {
              if (e1.getAttributeNodeNS(xmlschinst, "schemaLocation") != null) {
                schemaExternalFileOrFromXML = "-xsd"; // use XML schema for validation
                explain = "Validated with XML schema reference(" +
                    e1.getAttributeNodeNS(xmlschinst, "schemaLocation").getValue() +
                    ") from XML file. (" + parserVersion + ")";
              }
            }
          }
        }
        // With neither a DOCTYPE nor a schema reference, the designated schema file is used, even
        // if its name is empty.
        if (schemaExternalFileOrFromXML.equals("-file")) {
          explain = "Validated with designated XML schema file. (" + schemaFile +
              ")(" +
              parserVersion + ")";

        }
      }
      catch (Exception ex) {
        gardeFen.validationResultsJTextArea.append(
            ex.getLocalizedMessage() + "\n");
        // Stop only if the handler reported something; other exceptions still let the validating
        // parse run, in -file mode.
        if (eimpl.eventCalled) {
          return; // don't continue
        }
      }

      try {
        // validate file using DTD, XML schema reference from within the XML file or designated schema file
        factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // For a DTD this alone is enough; the attributes below switch validation to XML Schema.
        factory.setValidating(true); //validate all files
        // set up XML schema validation
        if (schemaExternalFileOrFromXML.equals("-xsd") ||
            schemaExternalFileOrFromXML.equals("-file")) {
          // Not set in -dtd mode, because a schema language would make the parser validate against
          // XML Schema instead of the DTD.
          factory.setAttribute(
              "http://java.sun.com/xml/jaxp/properties/schemaLanguage",
              "http://www.w3.org/2001/XMLSchema");
          // full checking of XML schemas
          attributeWK1 =
              "http://apache.org/xml/features/validation/schema-full-checking";
          factory.setFeature(attributeWK1, true);
        }
        if (schemaExternalFileOrFromXML.equals("-file")) {
          // Set only in -file mode; a file that names its own schema never reaches this mode.
          attributeWK2 = "http://java.sun.com/xml/jaxp/properties/schemaSource";
          // An empty name is handed on as it is; a path goes as a file URI, like the XML file.
          factory.setAttribute(attributeWK2, schemaFile.equals("") ? schemaFile
              : new java.io.File(schemaFile).toURI().toASCIIString());
        }

        builder = factory.newDocumentBuilder();
        // A fresh handler, so eventCalled reflects only the validating parse.
        eimpl = new ErrorHandlerImpl(); // handle errors
        builder.setErrorHandler(eimpl);
        doc = builder.parse(new java.io.File(xmlFile));
        // insert at 0 puts this header above any messages the handler has already appended during
        // parsing.
        if (schemaExternalFileOrFromXML.equals("-file") &&
            schemaFile.equals("")) {
          gardeFen.validationResultsJTextArea.insert(
              "XML schema file not designated. (" +
              parserVersion +
              ")" + "\n" + "\n", 0);
        }
        else {
          gardeFen.validationResultsJTextArea.insert(explain + "\n" + "\n", 0);
        }
        // Any event, even a warning, withholds "Valid."
        if (!eimpl.eventCalled) {
          gardeFen.validationResultsJTextArea.append("Valid.\n");
        }
        // The tree is dumped even when validation reported non-fatal errors, since the parse still
        // returned a document.
        if (showElementsOnly) {
          gardeFen.validationResultsJTextArea.append(
              "\n=======================================================\n");
          gardeFen.validationResultsJTextArea.append(
              "{Namespace URI}<Element name local part>\n");
          gardeFen.validationResultsJTextArea.append(
              "    {Namespace URI}Attribute name local part=\"attribute value\"\n");
          gardeFen.validationResultsJTextArea.append(
              "    {Namespace URI}Attribute name local part=\"attribute value\"\n    ...\n");
          gardeFen.validationResultsJTextArea.append("[Character data]\n[Character data]\n...\n");
          gardeFen.validationResultsJTextArea.append("=======================================================\n");

          RecurseChildNodes(doc);
          gardeFen.validationResultsJTextArea.append("\n");

        }
      }
      catch (Exception ex) {
        gardeFen.validationResultsJTextArea.append(
            ex.getLocalizedMessage() + "\n");
        if (eimpl.eventCalled) {
          return; // don't continue
        }
      }

      recursion++; // stop when done
    } // end while
  } // end ValidateXML method

  /**
   * <p> Error handler to report errors and warnings and
   * redirect output to the validation results window.</p>
   */
  static class ErrorHandlerImpl implements ErrorHandler {
    /**
     * Set by any event and never reset; a new instance is made for each parse.
     */
    boolean eventCalled = false;

    /**
     * <p>Warning event</p>
     * @param spe SAXParseException
     */
    public void warning(SAXParseException spe) {
      eventCalled = true;
      gardeFen.validationResultsJTextArea.append("[warning] " +
          spe.getSystemId()
          +
          " Line#" +
          spe.getLineNumber() +
          " Column#" +
          spe.getColumnNumber() +
          " " +
          spe.getLocalizedMessage() + "\n");

    }

    /**
     * <p>Error event</p>
     * @param spe SAXParseException
     */
    public void error(SAXParseException spe) {
      eventCalled = true;
      gardeFen.validationResultsJTextArea.append("[error] " +
          spe.getSystemId()
          +
          " Line#" +
          spe.getLineNumber() +
          " Column#" +
          spe.getColumnNumber() +
          " " +
          spe.getLocalizedMessage() + "\n");

    }

    /**
     * <p>Fatal error event</p>
     * @param spe SAXParseException
     */
    public void fatalError(SAXParseException spe) {
      eventCalled = true;
      gardeFen.validationResultsJTextArea.append("[fatal] " +
          spe.getSystemId()
          +
          " Line#" +
          spe.getLineNumber() +
          " Column#" +
          spe.getColumnNumber() +
          " " +
          spe.getLocalizedMessage() + "\n");

    }
  }
}
