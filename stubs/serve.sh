#!/usr/bin/env bash
# Runs the given command while the stand-in news server (stubs/server.py) answers on 127.0.0.1:443.
# Makes, in stubs/run, a certificate for both server names, a trust store holding it and a hosts file
# mapping both names to 127.0.0.1; pom.xml points the test JVM at the last two.
set -eu
cd "$(dirname "$0")/.."
run=stubs/run
mkdir -p $run
openssl req -x509 -newkey rsa:2048 -nodes -days 2 -subj /CN=news-stub -keyout $run/key.pem -out $run/cert.pem \
  -addext "subjectAltName=DNS:www.news-portal.example,DNS:www.campus.example" 2>/dev/null
rm -f $run/truststore.p12
keytool -importcert -noprompt -alias news-stub -file $run/cert.pem -keystore $run/truststore.p12 \
  -storetype PKCS12 -storepass changeit >/dev/null 2>&1
echo "127.0.0.1 www.news-portal.example www.campus.example" > $run/hosts
python3 stubs/server.py $run &
server=$!
trap 'kill $server' EXIT
for i in $(seq 50); do
  (echo > /dev/tcp/127.0.0.1/443) 2>/dev/null && break
  sleep 0.1
done
"$@"
