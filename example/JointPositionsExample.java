/*
 * Reads a unit name and six joint values from the command line, builds a joint set through the
 * factory, and prints the set and each joint's position, angle and revolutions. It then writes the
 * set as XML under the key "q" and reads the key and set back from that text through the static
 * readers of JointPositionsImpl. Last, it prints whether the read set equals the original exactly
 * and within 1e-9 rad.
 */
import com.ur.polyscope.persistence.PersistReader;
import com.ur.polyscope.persistence.PersistWriter;
import com.ur.polyscope.urcaps.jointposition.JointPositionFactoryImpl;
import com.ur.polyscope.urcaps.jointposition.JointPositionsImpl;
import com.ur.urcap.api.domain.value.jointposition.JointPosition;
import com.ur.urcap.api.domain.value.jointposition.JointPositions;
import com.ur.urcap.api.domain.value.simple.Angle;

import java.io.StringReader;
import java.io.StringWriter;

/**
 * Makes a joint set from a unit (DEG or RAD) and six values, prints it, saves it as XML and reads
 * it back.
 */
public class JointPositionsExample {

    private static final String[] NAMES = {"base", "shoulder", "elbow", "wrist1", "wrist2", "wrist3"};

    public static void main(String[] args) {
        // valueOf takes only the exact names DEG or RAD and throws IllegalArgumentException for
        // anything else, and fewer than seven arguments end in ArrayIndexOutOfBoundsException
        // below.
        Angle.Unit unit = Angle.Unit.valueOf(args[0]);
        double[] q = new double[6];
        for (int i = 0; i < 6; i++) {
            q[i] = Double.parseDouble(args[i + 1]);
        }
        // No member of the value factory is used, so none is given.
        JointPositions set = new JointPositionFactoryImpl(null)
                .createJointPositions(q[0], q[1], q[2], q[3], q[4], q[5], unit);
        System.out.println("set: " + set);

        JointPosition[] joints = set.getAllJointPositions();
        // NAMES holds six entries, so this loop needs the set to hold at most six joints.
        for (int i = 0; i < joints.length; i++) {
            System.out.printf("%s: position %f %s, angle %f %s, revolutions %d%n", NAMES[i],
                    joints[i].getPosition(unit), unit, joints[i].getAngle(unit), unit, joints[i].getRevolutions());
        }

        StringWriter xml = new StringWriter();
        ((JointPositionsImpl) set).write(new PersistWriter(xml), "q");
        System.out.println("xml: " + xml);

        PersistReader reader = new PersistReader(new StringReader(xml.toString()));
        // The key is read first and then the value from the same reader, the order the test uses
        // as well.
        String key = JointPositionsImpl.readKey(reader);
        JointPositions read = JointPositionsImpl.readValue(reader);
        System.out.println("read key: " + key);
        // equals compares exactly, while epsilonEquals allows each joint to differ by up to 1e-9
        // rad.
        System.out.println("read set equals: " + read.equals(set)
                + ", epsilonEquals: " + read.epsilonEquals(set, 1e-9, Angle.Unit.RAD));
    }
}
