/*
 * Record with tag 0x0011 that keeps a polygon's points as a flat list of alternating coordinates.
 * The list constructor writes a length, the point count and each scaled point; both readers divide
 * the stored integers by 10, and swapXY exchanges the two coordinates of each pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;

import javax.vecmath.Point2f;

public class PolyPointsData extends TaggedRecord {
    
    
    public PolyPointsData() {
        super(0x0011, "Poly_points", null, -1);
    }
    
    public PolyPointsData(ArrayList points) {
        this();
        // add the length
        addValue(1, 2 + (points.size() << 2));
        addValue(1, points.size());
        for(Object o : points) {
            Point2f p = (Point2f)o;
            addValue(4, scalePoint(p, true));
        }
    }
    
    @Override
    public final void parseTokens(StringTokenizer st) {
        st.nextToken();// drop length
        while(st.hasMoreTokens()) {
            float f = (float) (Integer.parseInt(st.nextToken()) / 10.0);
            values.add(f);
        }
    }
    
    @Override
    public final void readBytes(byte[] data, boolean reverse) {
        int[] sizes = new int[data.length / 2];
        Arrays.fill(sizes, 2);
        ArrayList subarrays = ByteUtils.splitBytes(data, sizes);
        // Starts at the third 2-byte piece, skipping the leading length and count values; a piece
        // holding 220 becomes 22.0.
        for(int i = 2; i < subarrays.size(); i++) {
            byte[] subarray = (byte[])subarrays.get(i);
            float f = (float) (ByteUtils.bytesToInt(reverse ? ByteUtils.reverseBytes(subarray) : subarray, true) / 10.0);
            values.add(f);
        }
    }
    
    public final void swapXY() {
        ArrayList newValues = new ArrayList();
        for(int i = 0; i < values.size(); i+=2) {
            newValues.add(values.get(i+1));
            newValues.add(values.get(i));
        }
        values.clear();
        values.addAll(newValues);
    }
}
