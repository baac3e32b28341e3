// Flat shading, fragment stage: the material colour unlit (ambient + diffuse), then fog
// (0 none, 1 linear, 2 exponential, 3 squared exponential, on window depth).
// GLSL 1.30 and later name varyings in and write the colour to an output of their own.
#if __VERSION__ >= 130
#define varying in
out vec4 fragColor;
#define gl_FragColor fragColor
#endif
uniform vec3 u_material_ambient_color;
uniform vec3 u_material_diffuse_color;
uniform float u_material_alpha;

uniform int u_fog_mode;
uniform vec3 u_fog_color;
uniform float u_fog_density;
uniform float u_fog_start;
uniform float u_fog_end;

void main() {
	vec3 color = u_material_ambient_color + u_material_diffuse_color;
	float depth = gl_FragCoord.z;
	float kept = 1.0;
	if (u_fog_mode == 1) {
		kept = (u_fog_end - depth) / (u_fog_end - u_fog_start);
	} else if (u_fog_mode == 2) {
		kept = exp(-u_fog_density * depth);
	} else if (u_fog_mode == 3) {
		kept = exp(-(u_fog_density * depth) * (u_fog_density * depth));
	}
	gl_FragColor = vec4(mix(u_fog_color, color, clamp(kept, 0.0, 1.0)), u_material_alpha);
}
