#version 150

uniform sampler2D Sampler0;
uniform sampler2D Sampler1;
uniform mat4 InvProjMat;
uniform mat4 InvViewMat;
uniform float RingHalfWidth;
uniform vec3 SphereCenter;
uniform float SphereRadius;

in vec4 vertexColor;

out vec4 fragColor;

vec3 view_pos(vec2 uv, float depth) {
    vec4 p = InvProjMat * vec4(vec3(uv, depth) * 2.0 - 1.0, 1.0);
    return p.xyz / p.w;
}

void main() {
    // Front faces of this sphere mesh are its inner side: one fragment per pixel, inside or out.
    if (!gl_FrontFacing) discard;

    ivec2 pixel = ivec2(gl_FragCoord.xy);
    vec2 uv = gl_FragCoord.xy / vec2(textureSize(Sampler0, 0));

    float sceneDepth = texelFetch(Sampler0, pixel, 0).r;
    if (sceneDepth >= 1.0) discard;
    vec3 sceneView = view_pos(uv, sceneDepth);
    float sceneDist = length(sceneView);

    float liveDist = length(view_pos(uv, texelFetch(Sampler1, pixel, 0).r));
    if (liveDist < sceneDist * 0.995 - 0.02) discard;

    vec3 scenePos = (InvViewMat * vec4(sceneView, 1.0)).xyz;
    float band = abs(distance(scenePos, SphereCenter) - SphereRadius);
    if (band >= RingHalfWidth) discard;

    float fade = 1.0 - band / RingHalfWidth;
    fragColor = vec4(vertexColor.rgb, vertexColor.a * fade * fade);
}
