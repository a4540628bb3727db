/*
 * Holds a number with the unit it was made in and converts on demand when read in the other unit.
 * Equality and hash use the radian value, so 180 DEG and π RAD count as the same angle. write
 * stores the radian value and the key as attributes; readValue rebuilds the angle from the value
 * attribute of the reader's current node.
 */
package com.ur.polyscope.urcaps.domain.value;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.persistence.XmlSerializable;
import com.ur.urcap.api.domain.value.simple.Angle;

/**
 * An angle kept in the unit it was made in and read in either unit; angles of the same size are
 * equal.
 */
public class AngleImpl implements Angle, XmlSerializable {

    private final double value;
    private final Angle.Unit unit;

    public AngleImpl(double value, Angle.Unit unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public double getAs(Angle.Unit unit) {
        if (unit == this.unit) return value;
        // Example: 180 made in DEG and read as RAD gives Math.toRadians(180) = π.
        return unit == Angle.Unit.RAD ? Math.toRadians(value) : Math.toDegrees(value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Both sides are compared after conversion to radians with Double.compare, so NaN equals
        // NaN, 0.0 differs from -0.0, and rounding in the conversion can make close angles
        // unequal.
        return Double.compare(getAs(Angle.Unit.RAD), ((AngleImpl) o).getAs(Angle.Unit.RAD)) == 0;
    }

    @Override
    public int hashCode() {
        // Hashing the same radian value keeps equal angles on equal hash codes.
        return Double.valueOf(getAs(Angle.Unit.RAD)).hashCode();
    }

    private static final String XML_ELEMENT_NAME = "Angle";
    private static final String ANGLE_KEY = "key";
    private static final String ANGLE_VALUE_KEY = "value";

    @Override
    public void write(PersistWriter writer, String key) {
        writer.startNode(XML_ELEMENT_NAME);
        writer.addAttribute(ANGLE_KEY, key);
        // Double.toString gives the shortest text that parses back to the same double.
        writer.addAttribute(ANGLE_VALUE_KEY, Double.toString(getAs(Angle.Unit.RAD)));
        writer.endNode();
    }

    public static AngleImpl readValue(PersistReader reader) {
        // The key attribute is not read here, and the reader must already stand on an Angle node.
        return new AngleImpl(Double.parseDouble(reader.getStringAttribute(ANGLE_VALUE_KEY)), Angle.Unit.RAD);
    }
}
