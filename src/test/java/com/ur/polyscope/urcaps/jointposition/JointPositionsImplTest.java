/*
 * Tests the joint factory and joint classes through the plug-in interfaces: argument order and
 * unit conversion, splitting positions into angle and revolutions, exact and epsilon comparison,
 * printing, and XML round trips. The xml helper writes a value to text and the reader helper
 * parses that text back, so each round trip goes through real XML.
 */
package com.ur.polyscope.urcaps.jointposition;

import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.persistence.XmlSerializable;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;
import org.junit.Test;

import java.io.StringReader;
import java.io.StringWriter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class JointPositionsImplTest {

    private static final Angle.Unit DEG = Angle.Unit.DEG;
    private static final Angle.Unit RAD = Angle.Unit.RAD;

    private final JointPositionFactoryImpl factory = new JointPositionFactoryImpl(null);

    /**
     * The returned text is complete because endNode flushes after closing the outer node.
     */
    private static String xml(XmlSerializable value, String key) {
        StringWriter out = new StringWriter();
        value.write(new PersistWriter(out), key);
        return out.toString();
    }

    private static PersistReader reader(String xml) {
        return new PersistReader(new StringReader(xml));
    }

    @Test
    public void makesSixJointsInArgumentOrderReadableInEitherUnit() {
        // Degrees in, radians out: 10° is π/18, 20° is π/9, up to 60° as π/3, in base-to-wrist3
        // order.
        JointPositions set = factory.createJointPositions(10, 20, 30, 40, 50, 60, DEG);
        JointPosition[] joints = set.getAllJointPositions();

        double[] rad = new double[joints.length];
        for (int i = 0; i < joints.length; i++) {
            rad[i] = joints[i].getPosition(RAD);
        }
        assertArrayEquals(new double[]{Math.PI / 18, Math.PI / 9, Math.PI / 6, 2 * Math.PI / 9, 5 * Math.PI / 18, Math.PI / 3},
                rad, 1e-12);
        // The reverse direction: π/6 rad given for the elbow reads as 30°.
        assertEquals(30, factory.createJointPositions(0, 0, Math.PI / 6, 0, 0, 0, RAD)
                .getAllJointPositions()[2].getPosition(DEG), 1e-12);

        // Overwriting an entry of the returned array must leave the set unchanged, so the set's
        // own first joint still reads 10°.
        joints[0] = joints[5];
        assertEquals(10, set.getAllJointPositions()[0].getPosition(DEG), 0);
    }

    @Test
    public void splitsPositionsIntoAngleAndRevolutions() {
        // 400° is one full turn plus 40°, giving angle 40 and revolutions 1; -180/π degrees is -1
        // rad, giving angle 2π - 1 and revolutions -1.
        JointPosition[] joints = factory.createJointPositions(400, -180 / Math.PI, 0, 0, 0, 0, DEG).getAllJointPositions();

        assertEquals(40, joints[0].getAngle(DEG), 1e-9);
        assertEquals(1, joints[0].getRevolutions());
        assertEquals(2 * Math.PI - 1, joints[1].getAngle(RAD), 1e-9);
        assertEquals(-1, joints[1].getRevolutions());
    }

    @Test
    public void comparesExactlyAndWithinEpsilon() {
        JointPositions set = factory.createJointPositions(180, 0, 0, 0, 0, 0, DEG);
        JointPositions same = factory.createJointPositions(Math.PI, 0, 0, 0, 0, 0, RAD);
        // 180° and π rad count as equal and give the same hash code.
        assertEquals(set, same);
        assertEquals(set.hashCode(), same.hashCode());
        assertFalse(set.equals(factory.createJointPositions(181, 0, 0, 0, 0, 0, DEG)));

        // near differs only at wrist3, by 0.5°, so a tolerance of 0.6° accepts it and 0.4° rejects
        // it.
        JointPositions near = factory.createJointPositions(180, 0, 0, 0, 0, 0.5, DEG);
        assertTrue(set.epsilonEquals(near, 0.6, DEG));
        assertFalse(set.epsilonEquals(near, 0.4, DEG));
        JointPosition joint = set.getAllJointPositions()[5];
        assertTrue(joint.epsilonEquals(near.getAllJointPositions()[5], 0.6, DEG));
        assertFalse(joint.epsilonEquals(near.getAllJointPositions()[5], 0.4, DEG));
        assertFalse(joint.epsilonEquals(null, 1, DEG));

        assertFalse(set.epsilonEquals(null, 1, DEG));
        // A set read with one joint must not match a six-joint set, whatever the tolerance.
        String oneJoint = "<JointPositions key=\"q\"><JointPosition key=\"[1]\"><Angle key=\"pos\" value=\"3.141592653589793\"/>"
                + "</JointPosition></JointPositions>";
        assertFalse(set.epsilonEquals(JointPositionsImpl.readValue(reader(oneJoint)), 1, DEG));
    }

    @Test
    public void printsEachJointsAngleInRad() {
        // -90° prints as 3π/2 rad, so the printed value is the angle within a turn, not the
        // position.
        String printed = factory.createJointPositions(90, 0, 0, 0, 0, -90, DEG).toString();

        assertEquals(String.format("[%f rad, %f rad, %f rad, %f rad, %f rad, %f rad]",
                Math.PI / 2, 0.0, 0.0, 0.0, 0.0, 3 * Math.PI / 2), printed);
    }

    @Test
    public void writesAndReadsSetsAndJointsAsXml() {
        // The 400° wrist3 checks that revolutions survive the XML round trip.
        JointPositionsImpl set = (JointPositionsImpl) factory.createJointPositions(0, -90, 90, -90, -90, 400, DEG);
        PersistReader reader = reader(xml(set, "q"));

        assertEquals("q", JointPositionsImpl.readKey(reader));
        assertEquals(set, JointPositionsImpl.readValue(reader));

        JointPositionImpl joint = (JointPositionImpl) set.getAllJointPositions()[5];
        reader = reader(xml(joint, "j"));
        assertEquals("j", JointPositionImpl.readKey(reader));
        assertEquals(joint, JointPositionImpl.readValue(reader));

        // canRead matches element names exactly, so "JointPosition" and "JointPositions" are never
        // taken for each other.
        assertTrue(JointPositionsImpl.canRead("JointPositions"));
        assertFalse(JointPositionsImpl.canRead("JointPosition"));
        assertTrue(JointPositionImpl.canRead("JointPosition"));
        assertFalse(JointPositionImpl.canRead("JointPositions"));

        // An empty JointPositions element reads as a set with no joints.
        assertEquals(0, JointPositionsImpl.readValue(reader("<JointPositions key=\"e\"/>")).getAllJointPositions().length);
    }
}
