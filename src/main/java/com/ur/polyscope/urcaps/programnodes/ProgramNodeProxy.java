package com.ur.polyscope.urcaps.programnodes;

import com.ur.urcap.api.domain.program.nodes.ProgramNode;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

/**
 * A ProgramNode that holds the real ProgramNode.
 *
 * @param <T> refers to the
 *            class of the real ProgramNode
 */
public interface ProgramNodeProxy<T> extends ProgramNode {

    /**
     * @return the real ProgramNode associated with a ProgramNodeProxy
     */
    public T getRealProgramNode();

    /**
     * Sets the real ProgramNode associated with a ProgramNodeProxy
     */
    public void setRealProgramNode(T node);

    /**
     * @return a new instance of the real ProgramNode class
     */
    public T createRealNode();


    /**
     * Visits the enclosed ProgramNode with the given visitor.
     */
    void doVisit(int depth, int current, ProgramNodeVisitor visitor);
}
