/*
 * Wraps a StAX stream writer over the given Writer and turns each checked XMLStreamException into
 * IllegalStateException. Callers open a node, add its attributes before starting any child, and
 * close each node with endNode. No XML declaration is written.
 */
package com.ur.polyscope.persistence;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;
import java.io.Writer;

/**
 * Writes nested XML nodes with attributes to a Writer.
 */
public class PersistWriter {

    private final XMLStreamWriter xml;

    public PersistWriter(Writer writer) {
        try {
            xml = XMLOutputFactory.newInstance().createXMLStreamWriter(writer);
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    public void startNode(String name) {
        try {
            xml.writeStartElement(name);
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * StAX allows attributes only directly after startNode, before any child node is started.
     */
    public void addAttribute(String name, String value) {
        try {
            xml.writeAttribute(name, value);
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    public void endNode() {
        try {
            xml.writeEndElement();
            // Flushing here makes the Writer hold all text so far, so a StringWriter can be read
            // right after the outer node closes.
            xml.flush();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }
}
