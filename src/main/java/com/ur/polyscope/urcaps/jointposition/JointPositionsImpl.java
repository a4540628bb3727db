/*
 * Stores an ordered array of JointPosition values: six from the public constructor (base through
 * wrist3), or however many were read back from XML. Equality and hashing work element by element
 * over the array, while epsilonEquals checks the counts and then compares each pair of positions
 * within a tolerance. write emits one child element per joint, numbered from [1], and readValue
 * rebuilds the array from the children in document order.
 */
package com.ur.polyscope.urcaps.jointposition;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.persistence.XmlSerializable;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class JointPositionsImpl implements JointPositions, XmlSerializable {

    private final JointPosition[] jointPositions;


    public JointPositionsImpl(SimpleValueFactory valueFactory, double base, double shoulder, double elbow, double wrist1, double wrist2,
                              double wrist3, Angle.Unit unit) {
        jointPositions = new JointPosition[]{
                new JointPositionImpl(valueFactory, base, unit),
                new JointPositionImpl(valueFactory, shoulder, unit),
                new JointPositionImpl(valueFactory, elbow, unit),
                new JointPositionImpl(valueFactory, wrist1, unit),
                new JointPositionImpl(valueFactory, wrist2, unit),
                new JointPositionImpl(valueFactory, wrist3, unit)
        };
    }

    /**
     * Used only by readValue; the array is stored as given, so its length follows the number of
     * children that were read.
     */
    private JointPositionsImpl(JointPosition[] jointPositions) {
        this.jointPositions = jointPositions;
    }

    @Override
    public JointPosition[] getAllJointPositions() {
        // The copy is shallow: callers can reorder or replace entries without touching this
        // object's array, but the JointPosition elements themselves are shared.
        return jointPositions.clone();
    }

    @Override
    public boolean equals(final Object obj) {
        // Accepts any JointPositions implementation, not just this class, and compares the arrays
        // element by element using each position's equals, so order matters.
        if (obj instanceof JointPositions) {
            final JointPositions other = (JointPositions) obj;
            final EqualsBuilder equalsBuilder = new EqualsBuilder();
            equalsBuilder.append(this.getAllJointPositions(), other.getAllJointPositions());
            return equalsBuilder.isEquals();
        }
        return false;
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        // HashCodeBuilder walks the array's elements, which keeps the hash consistent with the
        // element-wise equals above.
        hashCodeBuilder.append(jointPositions);
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public boolean epsilonEquals(JointPositions other, double epsilon, Angle.Unit unit) {
        if (other == null)
            return false;
        if (this == other)
            return true;

        JointPosition[] allPositions = other.getAllJointPositions();
        if (jointPositions == allPositions)
            return true;

        if (jointPositions == null || allPositions == null)
            return false;

        // The lengths are checked here because comparePositions indexes both arrays using this
        // object's length.
        if (jointPositions.length != allPositions.length)
            return false;

        return comparePositions(other, epsilon, unit);

    }

    private boolean comparePositions(JointPositions other, double epsilon,
                                     Angle.Unit unit) {
        JointPosition[] allPositions = other.getAllJointPositions();

        for (int i = 0; i < jointPositions.length; i++) {
            JointPosition thisPos = jointPositions[i];
            JointPosition otherPos = allPositions[i];
            // A null entry on either side makes the whole comparison return false instead of
            // throwing.
            if (thisPos == null || otherPos == null)
                return false;
            if (!thisPos.epsilonEquals(otherPos, epsilon, unit)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return Arrays.toString(jointPositions);
    }

    /*
     * Serialization methods
     */
    private static final String XML_ELEMENT_NAME = "JointPositions";
    private static final String JOINT_POSITIONS_KEY = "key";

    @Override
    public void write(PersistWriter writer, String key) {
        writer.startNode(XML_ELEMENT_NAME);
        writer.addAttribute(JOINT_POSITIONS_KEY, key);

        // The pre-increment numbers the children [1] to [6] for a full set of joints; every
        // element must also be XmlSerializable, or the cast fails.
        int i = 0;
        for (JointPosition jp : jointPositions) {
            ((XmlSerializable) jp).write(writer, "[" + ++i + "]");
        }
        writer.endNode();
    }

    /*
     * Static De-serialization methods
     */
    public static boolean canRead(final String name) {
        return XML_ELEMENT_NAME.equals(name);
    }

    public static String readKey(final PersistReader reader) {
        return reader.getStringAttribute(JOINT_POSITIONS_KEY);
    }

    public static JointPositionsImpl readValue(final PersistReader reader) {
        final List<JointPositionImpl> list = new ArrayList<JointPositionImpl>();

        // Each child is passed to JointPositionImpl.readValue while the reader sits on it. The [n]
        // keys are not read, so array order is document order, and an element with no children
        // yields an empty array.
        while (reader.hasMoreNodes()) {
            reader.moveToChildNode();
            list.add(JointPositionImpl.readValue(reader));
            reader.moveToParentNode();
        }
        return new JointPositionsImpl(list.toArray(new JointPositionImpl[list.size()]));
    }

}
