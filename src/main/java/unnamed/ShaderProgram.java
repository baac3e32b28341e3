/*
 * Wraps one GLSL program built from a vertex text and a fragment text, read from materials/shaders
 * under the shader name with .vp and .fp endings. link must run first, on a current GL context. It
 * creates, compiles, links and validates the program, looks up each attribute and uniform location
 * by name, calls the subclass hook applyShading, then makes the program current and writes default
 * light, material and fog values. Every setter writes to a location found in link, and glUniform
 * affects only the program in use, so call use before setting values; unuse returns GL to program
 * 0.
 */
package unnamed;

import java.awt.Color;
import java.io.IOException;

import javax.media.opengl.GL2;

public abstract class ShaderProgram {

	private static boolean initialized = false;

	private String vertexSource;
	private String fragmentSource;

	private int vertexShaderId;
	private int fragmentShaderId;

	private int programId;
	private int vertexPositionLocation;
	private int vertexNormalLocation;

	/**
	 * glGetUniformLocation gives -1 for a name that is not an active uniform, and GL ignores
	 * writes to -1, so a shader may leave some of these inputs out.
	 */
	private int projectionMatrixLocation;
	private int modelViewLocation;
	private int normalMatrixLocation;

	private int lightDiffuseLocation;
	private int lightSpecularLocation;
	private int lightDirectionLocation;
	private int lightHalfVectorLocation;

	private int materialAmbientLocation;
	private int materialDiffuseLocation;
	private int materialSpecularLocation;
	private int shininessLocation;
	private int alphaLocation;

	private int fogModeLocation;
	private int fogColorLocation;
	private int fogDensityLocation;
	private int fogStartLocation;
	private int fogEndLocation;

	public ShaderProgram(String shaderName, int geometryType) {
		this(shaderName, shaderName, geometryType);
	}

	private ShaderProgram(String vertexShaderName, String fragmentShaderName, int geometryType) {
		// A failed read prints its stack trace and leaves that source null; the two files are read
		// separately, so one can fail without the other.
		try {
			vertexSource = CanvasRenderer.readStreamText(CanvasRenderer.getResourceStream("materials/shaders/" + vertexShaderName + ".vp"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fragmentSource = CanvasRenderer.readStreamText(CanvasRenderer.getResourceStream("materials/shaders/" + fragmentShaderName + ".fp"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void compileShader(GL2 gl, int shaderType, String source) {
		// The context's GLSL version string goes in as the first of two source strings, ahead of
		// the file text, and the null length array lets GL read each string whole. The parameter
		// named shaderType receives the id from glCreateShader.
		gl.glShaderSource(shaderType, 2, new String[] { gl.getContext().getGLSLVersionString(), source }, null);
		gl.glCompileShader(shaderType);
		gl.glAttachShader(programId, shaderType);
	}

	public final void link(GL2 gl) {
		programId = gl.glCreateProgram();
		vertexShaderId = gl.glCreateShader(GL2.GL_VERTEX_SHADER);
		compileShader(gl, vertexShaderId, vertexSource);
		fragmentShaderId = gl.glCreateShader(GL2.GL_FRAGMENT_SHADER);
		compileShader(gl, fragmentShaderId, fragmentSource);
		gl.glLinkProgram(programId);
		gl.glValidateProgram(programId);
		vertexPositionLocation = gl.glGetAttribLocation(programId, "a_vertex_position");
		vertexNormalLocation = gl.glGetAttribLocation(programId, "a_vertex_normal");
		projectionMatrixLocation = gl.glGetUniformLocation(programId, "u_matrix_projection");
		modelViewLocation = gl.glGetUniformLocation(programId, "u_matrix_mv");
		normalMatrixLocation = gl.glGetUniformLocation(programId, "u_matrix_normal");
		lightDiffuseLocation = gl.glGetUniformLocation(programId, "u_light_diffuse_color");
		lightSpecularLocation = gl.glGetUniformLocation(programId, "u_light_specular_color");
		lightDirectionLocation = gl.glGetUniformLocation(programId, "u_light_direction");
		lightHalfVectorLocation = gl.glGetUniformLocation(programId, "u_light_half_vector");
		materialAmbientLocation = gl.glGetUniformLocation(programId, "u_material_ambient_color");
		materialDiffuseLocation = gl.glGetUniformLocation(programId, "u_material_diffuse_color");
		materialSpecularLocation = gl.glGetUniformLocation(programId, "u_material_specular_color");
		shininessLocation = gl.glGetUniformLocation(programId, "u_material_shininess");
		alphaLocation = gl.glGetUniformLocation(programId, "u_material_alpha");
		fogModeLocation = gl.glGetUniformLocation(programId, "u_fog_mode");
		fogColorLocation = gl.glGetUniformLocation(programId, "u_fog_color");
		fogDensityLocation = gl.glGetUniformLocation(programId, "u_fog_density");
		fogStartLocation = gl.glGetUniformLocation(programId, "u_fog_start");
		fogEndLocation = gl.glGetUniformLocation(programId, "u_fog_end");
		// Runs after the lookups but before glUseProgram, so the subclass gets the linked program
		// id while the program is not yet current.
		applyShading(gl, programId);
		gl.glUseProgram(programId);
		// These defaults depend on the glUseProgram just above, because glUniform writes to the
		// current program.
		setLightDirection(gl, 0.1f, 0.1f, 1.0f);
		setLightDiffuseColor(gl, Color.WHITE);
		setLightSpecularColor(gl, Color.WHITE);
		setMaterialAmbientColor(gl, Color.BLACK);
		setMaterialSpecularColor(gl, new Color(85, 85, 85));
		setShininess(gl, 32);
		setAlpha(gl, 1.0f);
		// fog
		gl.glUniform1i(fogModeLocation, 0);
		setColorUniform(gl, fogColorLocation, Color.BLACK);
		gl.glUniform1f(fogDensityLocation, 1.0f);
		gl.glUniform1f(fogStartLocation, 0.25f);
		gl.glUniform1f(fogEndLocation, 0.75f);
	}

	protected abstract void applyShading(GL2 gl, int programId);

	public final void use(GL2 gl) {
		gl.glUseProgram(programId);
	}
	
	public static void unuse(GL2 gl) {
		gl.glUseProgram(0);
	}

	private static void setMatrixUniform(GL2 gl, int location, DistanceMatrix m) {
		float[] m2;
		// Only 3- or 4-column matrices are uploaded; any other shape is skipped without error.
		switch (m.getColumns()) {
		case 3:
			m2 = new float[m.getRows() * m.getColumns()];
			for (int i = 0; i < m.getRows(); i++) {
				for (int j = 0; j < m.getColumns(); j++) {
					// Writes the values column by column, as GL expects when transpose is false:
					// in a 4x4 matrix, row 1, column 2 lands at 1 + 2 * 4 = 9.
					m2[i + j * m.getColumns()] = (float) m.get(i, j);
				}
			}
			gl.glUniformMatrix3fv(location, 1, false, m2, 0);
			break;
		case 4:
			m2 = new float[m.getRows() * m.getColumns()];
			for (int i = 0; i < m.getRows(); i++) {
				for (int j = 0; j < m.getColumns(); j++) {
					m2[i + j * m.getColumns()] = (float) m.get(i, j);
				}
			}
			gl.glUniformMatrix4fv(location, 1, false, m2, 0);
			break;
		default:
			break;
		}
	}

	public final void setProjectionMatrix(GL2 gl, DistanceMatrix matrix) {
		setMatrixUniform(gl, projectionMatrixLocation, matrix);
	}

	public final void setModelView(GL2 gl, DistanceMatrix mv) {
		setMatrixUniform(gl, modelViewLocation, mv);
		// The normal matrix is the inverse of the transpose of the model-view's sub-matrix with
		// bounds 0 to 2, and it is recomputed each time the model view is set.
		DistanceMatrix nMatrix = mv.subMatrix(0, 2, 0, 2).transpose().inverse();
		setMatrixUniform(gl, normalMatrixLocation, nMatrix);
	}

	private static void setColorUniform(GL2 gl, int location, Color color) {
		// getColorComponents gives red, green and blue as floats from 0 to 1 without alpha, so
		// Color(85, 85, 85) becomes about 0.333 each; only those three reach the uniform.
		float[] colors = color.getColorComponents(new float[4]);
		gl.glUniform3f(location, colors[0], colors[1], colors[2]);
	}

	public final void setLightDiffuseColor(GL2 gl, Color color) {
		setColorUniform(gl, lightDiffuseLocation, color);
	}

	public final void setLightSpecularColor(GL2 gl, Color color) {
		setColorUniform(gl, lightSpecularLocation, color);
	}

	public final void setLightDirection(GL2 gl, float x, float y, float z) {
		// The vector goes as given to the direction uniform and normalised to the half-vector
		// uniform. The default (0.1, 0.1, 1.0) has a length of about 1.01 and becomes about
		// (0.099, 0.099, 0.990); a zero vector divides by zero and gives NaN.
		gl.glUniform3f(lightDirectionLocation, x, y, z);
		double mag = Math.sqrt(x * x + y * y + z * z);
		x /= (float) mag;
		y /= (float) mag;
		z /= (float) mag;
		gl.glUniform3f(lightHalfVectorLocation, x, y, z);
	}

	public final void setMaterialAmbientColor(GL2 gl, Color color) {
		setColorUniform(gl, materialAmbientLocation, color);
	}

	public final void setColor(GL2 gl, Color color) {
		setColorUniform(gl, materialDiffuseLocation, color);
	}

	/**
	 * Makes the next objects come out in exactly the given colour, unlit, so that a picking pass
	 * can tell them apart by the colour read back.
	 */
	public final void setPickColor(GL2 gl, Color color) {
		setColorUniform(gl, materialAmbientLocation, color);
		setColorUniform(gl, materialDiffuseLocation, Color.BLACK);
		setColorUniform(gl, materialSpecularLocation, Color.BLACK);
	}

	public final void setMaterialSpecularColor(GL2 gl, Color color) {
		setColorUniform(gl, materialSpecularLocation, color);
	}

	public final void setShininess(GL2 gl, float shininess) {
		gl.glUniform1f(shininessLocation, shininess);
	}

	public final void setAlpha(GL2 gl, float alpha) {
		gl.glUniform1f(alphaLocation, alpha);
	}

	/**
	 * Attribute locations found in link, used for binding the vertex position and normal arrays;
	 * each is -1 when the shader lacks that attribute.
	 */
	public final int getVertexPositionLocation() {
		return vertexPositionLocation;
	}

	public final int getVertexNormalLocation() {
		return vertexNormalLocation;
	}
}
