package com.ur.polyscope.urcaps.programnodes;

/**
 * Node that exposes the comment text it holds.
 */
public interface DefaultCommentNode {
    /**
     * get the comment string
     */
    public String getCommentString();
}
