attribute vec4 a_position;
attribute vec4 a_texcoord;
uniform mat4 u_texture_matrix;
varying vec2 v_texcoord;

void main() {
  gl_Position = a_position;
  v_texcoord = (u_texture_matrix * a_texcoord).xy;
}
