package com.ur.polyscope.urcaps.programnodes;

/**
 * Node that exposes the folder name it holds.
 */
public interface DefaultFolderNode {
    /**
     * get the folder name
     */
    public String getName();
}
