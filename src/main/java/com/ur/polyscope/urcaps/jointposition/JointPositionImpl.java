/*
 * Holds one joint's position as an Angle and, at construction, splits it into a normalized angle
 * in [0, 2π) radians plus a whole number of revolutions. The raw position drives equals, hashCode,
 * epsilonEquals and serialization, while toString shows only the normalized angle. Both the public
 * constructor and readValue end in the private constructor, so the derived fields are set for
 * every instance.
 */
package com.ur.polyscope.urcaps.jointposition;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.persistence.XmlSerializable;
import com.ur.polyscope.urcaps.domain.value.AngleImpl;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.SimpleValueFactory;

public class JointPositionImpl implements JointPosition, XmlSerializable {

    private final Angle position;
    private Angle angle;
    private long revolutions;

    public JointPositionImpl(SimpleValueFactory valueFactory,
                             double position, Angle.Unit unit) {
        this(new AngleImpl(position, unit));
    }

    private JointPositionImpl(Angle position) {
        this.position = position;
        setAngleAndRevolution();
    }

    /**
     * calculates the normalized angle and the revolutions of {@link JointPosition}.
     */
    private void setAngleAndRevolution() {
        // Java's % keeps the sign of the dividend and the long cast truncates toward zero, so
        // negative positions need the correction below. Example: 7 rad gives an angle of 0.717 and
        // 1 revolution; -1 rad first gives -1 and 0, then becomes 5.283 and -1.
        double angle = position.getAs(Angle.Unit.RAD) % (2 * Math.PI);
        revolutions = (long) (position.getAs(Angle.Unit.RAD) / (2 * Math.PI));
        if (angle < 0) {
            angle += 2 * Math.PI;
            revolutions -= 1;
        }
        this.angle = new AngleImpl(angle, Angle.Unit.RAD);
    }

    @Override
    public double getPosition(Angle.Unit unit) {
        return position.getAs(unit);
    }

    @Override
    public long getRevolutions() {
        return revolutions;
    }

    @Override
    public double getAngle(Angle.Unit unit) {
        return angle.getAs(unit);
    }

    @Override
    public boolean epsilonEquals(JointPosition other, double epsilon, Angle.Unit unit) {
        if (other == null) return false;
        if (this == other) return true;

        // Only the raw positions are compared, in the requested unit, so two joints that differ by
        // a full turn are not epsilon-equal even though their normalized angles match.
        if (Math.abs(getPosition(unit) - other.getPosition(unit)) > epsilon)
            return false;

        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JointPositionImpl that = (JointPositionImpl) o;

        return position != null ?
                position.equals(that.position)
                : that.position == null;

    }

    @Override
    public int hashCode() {
        return position != null ? position.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.format("%f rad", angle.getAs(Angle.Unit.RAD));
    }

    private static final String XML_ELEMENT_NAME = "JointPosition";


    private static final String JOINT_POSITION_KEY = "key";

    @Override
    public void write(PersistWriter writer, String key) {
        // Writes a JointPosition element tagged with the caller's key, whose single child is the
        // raw position serialized under the key pos; readValue reads that child back.
        writer.startNode(XML_ELEMENT_NAME);
        writer.addAttribute(JOINT_POSITION_KEY, key);

        ((XmlSerializable) position).write(writer, JOINT_POSITION_ANGLE_KEY);
        writer.endNode();
    }

	/*
     * Static De-serialization methods
	 */

    private static final String JOINT_POSITION_ANGLE_KEY = "pos";

    public static boolean canRead(final String name) {
        return XML_ELEMENT_NAME.equals(name);
    }

    public static String readKey(PersistReader reader) {
        return reader.getStringAttribute(JOINT_POSITION_KEY);
    }

    public static JointPositionImpl readValue(PersistReader reader) {
        // Expects the reader to be on a JointPosition element. It reads only the first child as an
        // AngleImpl and then steps back to the parent, so the caller's place in the document is
        // unchanged.
        reader.moveToChildNode();

        AngleImpl angle = AngleImpl.readValue(reader);
        reader.moveToParentNode();
        return new JointPositionImpl(angle);
    }
}
