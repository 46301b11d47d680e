#version 150

uniform sampler2D Sampler0;
uniform sampler2D Sampler1;
uniform float GameTime;

in vec4 texProj0;

out vec4 fragColor;

void main() {
    vec2 uv = texProj0.xy / texProj0.w;
    vec3 color = texture(Sampler0, uv).rgb * vec3(0.02, 0.1, 0.11);
    for (int i = 1; i <= 4; i++) {
        float a = float(i * i) * 1.7;
        vec2 layer = mat2(cos(a), -sin(a), sin(a), cos(a)) * uv * (4.5 - float(i) / 4.0);
        color += texture(Sampler1, layer + vec2(17.0 / float(i), GameTime * (3.0 + float(i)))).rgb * vec3(0.03, 0.1, 0.1);
    }
    fragColor = vec4(color, 1.0);
}
