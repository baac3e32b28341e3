// Cartoon shading, fragment stage: the lighting of the standard program cut into three flat
// diffuse bands and a hard-edged highlight, then fog (0 none, 1 linear, 2 exponential,
// 3 squared exponential, on window depth).
// GLSL 1.30 and later name varyings in and write the colour to an output of their own.
#if __VERSION__ >= 130
#define varying in
out vec4 fragColor;
#define gl_FragColor fragColor
#endif
uniform vec3 u_light_diffuse_color;
uniform vec3 u_light_specular_color;
uniform vec3 u_light_direction;
uniform vec3 u_light_half_vector;

uniform vec3 u_material_ambient_color;
uniform vec3 u_material_diffuse_color;
uniform vec3 u_material_specular_color;
uniform float u_material_shininess;
uniform float u_material_alpha;

uniform int u_fog_mode;
uniform vec3 u_fog_color;
uniform float u_fog_density;
uniform float u_fog_start;
uniform float u_fog_end;

varying vec3 v_normal;

void main() {
	vec3 n = normalize(v_normal);
	float diffuse = max(dot(n, normalize(u_light_direction)), 0.0);
	float specular = 0.0;
	if (diffuse > 0.0) {
		specular = pow(max(dot(n, normalize(u_light_half_vector)), 0.0), u_material_shininess);
	}
	diffuse = diffuse > 0.75 ? 1.0 : (diffuse > 0.4 ? 0.6 : 0.3);
	specular = specular > 0.5 ? 1.0 : 0.0;
	vec3 color = u_material_ambient_color
		+ u_material_diffuse_color * u_light_diffuse_color * diffuse
		+ u_material_specular_color * u_light_specular_color * specular;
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
