"""Stand-in for the news servers www.news-portal.example and www.campus.example, which cannot be had here.

Serves HTTPS on 127.0.0.1:443 with the certificate in the folder given as its argument. A request
index.php?...&catid=N or ...&formid=N gets the entries that data.json holds for that id, as the JSON
object the app parses (entry id -> entry with its title); an id the file lacks gets 404.
"""
import json
import os
import ssl
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8") as f:
    DATA = json.load(f)


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        query = parse_qs(urlparse(self.path).query)
        entries = None
        for name in ("catid", "formid"):
            if name in query:
                entries = DATA[name].get(query[name][0])
        if entries is None:
            self.send_error(404)
            return
        body = json.dumps(entries, ensure_ascii=False).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


run = sys.argv[1]
server = ThreadingHTTPServer(("127.0.0.1", 443), Handler)
context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
context.load_cert_chain(os.path.join(run, "cert.pem"), os.path.join(run, "key.pem"))
server.socket = context.wrap_socket(server.socket, server_side=True)
server.serve_forever()
