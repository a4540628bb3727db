/*
 * Parses the whole XML text with DOM when built, then moves a cursor over element nodes only,
 * skipping text, comment and other nodes. current is the element whose attributes are read, and
 * lastChild records the child left last, so hasMoreNodes and moveToChildNode step on to the next
 * element sibling. Callers check hasMoreNodes before moveToChildNode, since that sets current to
 * null when no child remains.
 */
package com.ur.polyscope.persistence;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import java.io.IOException;
import java.io.Reader;

/**
 * Walks the nodes of an XML document, starting on its root node.
 */
public class PersistReader {

    private Element current;
    // The child of the current node entered last, or null when none has been entered yet.
    private Element lastChild;

    public PersistReader(Reader reader) {
        try {
            current = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(reader)).getDocumentElement();
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new IllegalArgumentException("Cannot read the XML", e);
        }
    }

    public String getStringAttribute(String name) {
        return current.getAttribute(name);
    }

    public boolean hasMoreNodes() {
        return nextChild() != null;
    }

    public void moveToChildNode() {
        current = nextChild();
        // Cleared so the next lookup starts at the first child of the node just entered.
        lastChild = null;
    }

    public void moveToParentNode() {
        // Remembering the node being left makes the next lookup continue from its following
        // sibling.
        lastChild = current;
        // The root element's parent is the Document node, not an Element, so calling this on the
        // root throws ClassCastException.
        current = (Element) current.getParentNode();
    }

    private Element nextChild() {
        // Example: after leaving the first child, the search starts from its next sibling instead
        // of going back to the first child.
        Node node = lastChild == null ? current.getFirstChild() : lastChild.getNextSibling();
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }
}
