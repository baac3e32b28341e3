// Labels, fragment stage: the glyph atlas's pixels; its empty parts leave what lies behind.
// GLSL 1.30 and later name varyings in, sample with texture and write the colour to an output of
// their own.
#if __VERSION__ >= 130
#define varying in
#define texture2D texture
out vec4 fragColor;
#define gl_FragColor fragColor
#endif
uniform sampler2D u_texture;

varying vec2 v_texcoord;

void main() {
	vec4 color = texture2D(u_texture, v_texcoord);
	if (color.a < 0.1) {
		discard;
	}
	gl_FragColor = color;
}
