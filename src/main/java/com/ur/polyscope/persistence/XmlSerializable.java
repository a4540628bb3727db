package com.ur.polyscope.persistence;

/**
 * A value that writes itself as one XML node under the given key.
 */
public interface XmlSerializable {

    /**
     * The key is stored as an attribute of that node, not as its name.
     */
    void write(PersistWriter writer, String key);
}
