package uni.UNI3D5F401
