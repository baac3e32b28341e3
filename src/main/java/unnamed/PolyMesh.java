/*
 * Builds vertex data for a VertexBuffer as flat Float lists with three values per vertex, plus a
 * matching normal list and an optional Integer index list, all passed to setData. Besides taking
 * lists directly, it can build a two-point segment, a cylinder wall or an indexed sphere.
 */
package unnamed;

import java.util.ArrayList;

public class PolyMesh extends VertexBuffer {
    public PolyMesh() {
        // Six floats make two vertices, (0,0,0) and (0,1,0), since only index 4, the second
        // vertex's y, is 1; the normals are all zero and no indices are given.
        ArrayList positions = new ArrayList(6);

        for(int i = 0; i < 6; ++i) {
            positions.add(Float.valueOf(i == 4?1.0F:0.0F));
        }

        ArrayList normals = new ArrayList(6);

        for(int i = 0; i < 6; ++i) {
            normals.add(Float.valueOf(0.0F));
        }

        this.setData(positions, normals, (ArrayList)null);
    }

    public PolyMesh(ArrayList positions, ArrayList normals, ArrayList indices) {
        this.setData(positions, normals, indices);
    }

    // Unit cylinder: a bottom and top vertex per segment, plus a closing pair at angle zero.
    public PolyMesh(float radius, float height, int segments) {
        // The capacity segments * 6 + 6 is the exact float count: two vertices per segment plus
        // the closing pair. A segments value of -2 or less gives a negative capacity, which makes
        // ArrayList throw IllegalArgumentException.
        ArrayList positions = new ArrayList(segments * 6 + 6);
        ArrayList normals = new ArrayList(segments * 6 + 6);

        int segment;
        float cos;
        for(segment = 0; segment < segments; ++segment) {
            // The angle is 2π·segment/segments, since segment << 1 doubles it. With segments = 4
            // the angles are 0, π/2, π and 3π/2, giving bottom/top vertices at about
            // (1,0,0)/(1,1,0), (0,0,1)/(0,1,1), (-1,0,0)/(-1,1,0) and (0,0,-1)/(0,1,-1), each with
            // the radial normal (cos, 0, sin).
            cos = (float)Math.cos((double)((float)(segment << 1) * 3.1415927F / (float)segments));
            float sin = (float)Math.sin((double)((float)(segment << 1) * 3.1415927F / (float)segments));
            normals.add(Float.valueOf(cos));
            normals.add(Float.valueOf(0.0F));
            normals.add(Float.valueOf(sin));
            positions.add(Float.valueOf(cos * 1.0F));
            positions.add(Float.valueOf(0.0F));
            positions.add(Float.valueOf(sin * 1.0F));
            normals.add(Float.valueOf(cos));
            normals.add(Float.valueOf(0.0F));
            normals.add(Float.valueOf(sin));
            positions.add(Float.valueOf(cos * 1.0F));
            positions.add(Float.valueOf(1.0F));
            positions.add(Float.valueOf(sin * 1.0F));
        }

        // Repeating the angle-zero pair closes the ring, so the last side meets the first.
        normals.add(Float.valueOf(1.0F));
        normals.add(Float.valueOf(0.0F));
        normals.add(Float.valueOf(0.0F));
        positions.add(Float.valueOf(1.0F));
        positions.add(Float.valueOf(0.0F));
        positions.add(Float.valueOf(0.0F));
        normals.add(Float.valueOf(1.0F));
        normals.add(Float.valueOf(0.0F));
        normals.add(Float.valueOf(0.0F));
        positions.add(Float.valueOf(1.0F));
        positions.add(Float.valueOf(1.0F));
        positions.add(Float.valueOf(0.0F));
        this.setData(positions, normals, (ArrayList)null);
    }

    // Unit sphere built from latitude and longitude bands, with triangle indices.
    public PolyMesh(float radius, int latitudeBands, int longitudeBands) {
        // There are (latitudeBands + 1) × (longitudeBands + 1) vertices, because both poles and
        // the φ = 0 / 2π seam get their own row and column.
        ArrayList positions = new ArrayList((latitudeBands + 1) * (longitudeBands + 1) * 3);
        ArrayList normals = new ArrayList((latitudeBands + 1) * (longitudeBands + 1) * 3);

        for(int lat = 0; lat <= latitudeBands; ++lat) {
            float theta = (float)lat * 3.1415927F / (float)latitudeBands;
            float sinTheta = (float)Math.sin((double)theta);
            float cosTheta = (float)Math.cos((double)theta);

            for(int lon = 0; lon <= longitudeBands; ++lon) {
                float phi = (float)(lon << 1) * 3.1415927F / (float)longitudeBands;
                float sinPhi = (float)Math.sin((double)phi);
                float cosPhi = (float)Math.cos((double)phi);
                // On a unit sphere the position equals the normal, so both lists get (cosφ·sinθ,
                // cosθ, sinφ·sinθ), with y running from 1 at θ = 0 to -1 at θ = π.
                float nx = cosPhi * sinTheta;
                float ny = cosTheta;
                float nz = sinPhi * sinTheta;
                normals.add(Float.valueOf(nx));
                normals.add(Float.valueOf(ny));
                normals.add(Float.valueOf(nz));
                positions.add(Float.valueOf(nx * 1.0F));
                positions.add(Float.valueOf(ny * 1.0F));
                positions.add(Float.valueOf(nz * 1.0F));
            }
        }

        ArrayList indices = new ArrayList();

        for(int lat = 0; lat < latitudeBands; ++lat) {
            for(int lon = 0; lon < longitudeBands + 1; ++lon) {
                // first is a vertex in this row and second is the vertex below it in the next row.
                // With longitudeBands = 2 and lat = lon = 0, these are 0 and 3, giving triangles
                // (0,1,3) and (3,1,4).
                int first = lat * (longitudeBands + 1) + lon % (longitudeBands + 1);
                int second = first + longitudeBands + 1;
                indices.add(Integer.valueOf(first));
                indices.add(Integer.valueOf(first + 1));
                indices.add(Integer.valueOf(second));
                if(lon < longitudeBands) {
                    indices.add(Integer.valueOf(second));
                    indices.add(Integer.valueOf(first + 1));
                    indices.add(Integer.valueOf(second + 1));
                }
            }
        }

        this.setData(positions, normals, indices);
    }
}
