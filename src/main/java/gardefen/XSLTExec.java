package gardefen;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.StringWriter;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.SourceLocator;

import org.xml.sax.XMLReader;

/**
 * <p>Title: XSLTExec</p>
 * <p>Description: This routine provides the ability to
 * transform an XML file based upon an XSL transformation file.</p>
 */
public class XSLTExec {

  public XSLTExec() {

  }

  /**
   * <p>This routine transforms an XML file based upon an XSL transformation
   * file.</p>
   * @param xslFile String
   * @param xmlFile String
   * @param outputTransformedFile String
   * @param indent String
   */
  public static void XSLTExec(String xslFile, String xmlFile,
                              String outputTransformedFile,
                              String indent) {

    try {
      // prepare for possible error reporting
      SAXParserFactory saxParserFactory;
      saxParserFactory = SAXParserFactory.newInstance();
      saxParserFactory.setNamespaceAware(true);
      SAXParser sp = saxParserFactory.newSAXParser();
      XMLReader xr = sp.getXMLReader();

      // handle errors
      XMLInputError saxeh = new XMLInputError();
      // The same reader and handler serve both the stylesheet and the input document, so one flag
      // covers both.
      xr.setErrorHandler(saxeh);
      javax.xml.transform.sax.SAXSource xslt = new javax.xml.transform.sax.
          SAXSource(xr,
          new org.xml.sax.InputSource(new java.io.File(xslFile).toURI().toASCIIString()));

      // Nothing has been parsed yet; the stylesheet is read by newTransformer below.
      if (!saxeh.eventCalled) {

        // create transformer factory
        javax.xml.transform.TransformerFactory tf = javax.xml.transform.
            TransformerFactory.
            newInstance();

        // handle errors
        TransError ep = new TransError();
        tf.setErrorListener(ep);

        // create a transformer from the XSL source
        javax.xml.transform.Transformer trans = tf.newTransformer(xslt);

        // Stylesheet problems reported through either handler end the run here.
        if (!ep.eventCalled && !saxeh.eventCalled) {
          // The factory's listener is not inherited, so events during transform are handed on too.
          trans.setErrorListener(ep);

          // This code modifies the output to add
          // indentation and line breaks.
          if (indent.equals("ON")) {
            // Only the exact string "ON" turns indentation on; case matters.
            trans.setOutputProperty(javax.xml.transform.OutputKeys.INDENT, "yes");
            // Xalan indents by 0 spaces unless an amount is given.
            trans.setOutputProperty("{http://xml.apache.org/xalan}indent-amount", "2");
          }

          // Run the transformation, send output to a StringWriter,
          // show result in the transformation results area
          javax.xml.transform.sax.SAXSource sax = new javax.xml.transform.sax.
              SAXSource(xr,
              new org.xml.sax.InputSource(new java.io.File(xmlFile).toURI().toASCIIString()));

          if (!ep.eventCalled && !saxeh.eventCalled) {
            StringWriter out = new StringWriter();
            trans.transform(sax, new javax.xml.transform.stream.StreamResult(out));
            out.close();

            // Checked again because reading the XML during transform can report events without
            // throwing.
            if (!ep.eventCalled && !saxeh.eventCalled) {
              // Header goes at the top of the area, above any text already there.
              gardeFen.transformationResultsJTextArea.insert("Transformed.(" +
                  org.apache.xalan.
                  Version.
                  getVersion() +
                  ")" + "\n" + "\n", 0);
              gardeFen.transformationResultsJTextArea.append(out.toString());

              // if necessary, write the same dump to an output file
              if (!outputTransformedFile.equals("")) {
                // An empty name skips this. The file comes from a second full transformation that
                // reads the XML again, not from the string already shown. It is finished before the
                // file is opened, so the output file may be the XML file itself.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                trans.transform(sax, new javax.xml.transform.stream.StreamResult(bytes));
                FileOutputStream ficout = new FileOutputStream(
                    outputTransformedFile);
                bytes.writeTo(ficout);
                ficout.close();
              }
            }
          }

        }
      }
    }
    catch (javax.xml.transform.TransformerException tex) {
      // Exceptions are reported here and not rethrown; the caller gets no failure signal.
      SourceLocator locator = tex.getLocator();
      if (locator != null) {
        gardeFen.transformationResultsJTextArea.append("[transformer exception] " +
            locator.getSystemId()
            +
            " Line#" +
            locator.getLineNumber() +
            " Column#" +
            locator.getColumnNumber() +
            " " +
            tex.getLocalizedMessage() + "\n");

      }
      else {
        gardeFen.transformationResultsJTextArea.append("[transformer exception] " +
            tex.getLocalizedMessage() + "\n");
      }
    }
    catch (Exception ex) {
      gardeFen.transformationResultsJTextArea.append(ex.getLocalizedMessage() + "\n");
    }
  }
}
