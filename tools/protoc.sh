#!/usr/bin/env bash
# Generates the protobuf-lite messages and the gRPC Java and Kotlin coroutine stubs of src/main/proto
# into target/generated-sources/protobuf, with the tools Maven copied to target/protoc-tools.
# usage: protoc.sh <basedir> <builddir>
set -euo pipefail
base=$1; out=$2
tools=$out/protoc-tools
gen=$out/generated-sources/protobuf
rm -rf "$gen" && mkdir -p "$gen"
chmod +x "$tools/protoc.exe" "$tools/protoc-gen-grpc-java.exe"
printf '#!/bin/sh\nexec java -jar "%s" "$@"\n' "$tools/protoc-gen-grpc-kotlin.jar" > "$tools/protoc-gen-grpc-kotlin"
chmod +x "$tools/protoc-gen-grpc-kotlin"
mapfile -t protos < <(cd "$base/src/main/proto" && find . -name '*.proto' | sort)
(cd "$base/src/main/proto" && "$tools/protoc.exe" -I . \
  --java_out=lite:"$gen" \
  --plugin=protoc-gen-grpc-java="$tools/protoc-gen-grpc-java.exe" --grpc-java_out=lite:"$gen" \
  --plugin=protoc-gen-grpc-kotlin="$tools/protoc-gen-grpc-kotlin" --grpc-kotlin_out=lite:"$gen" \
  "${protos[@]}")
echo "protoc: $(find "$gen" -name '*.java' -o -name '*.kt' | wc -l) files from ${#protos[@]} protos"
